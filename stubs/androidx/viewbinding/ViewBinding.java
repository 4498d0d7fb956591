// Stand-in for androidx.viewbinding's ViewBinding (the library is not on Maven Central): the type
// that the project's generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
