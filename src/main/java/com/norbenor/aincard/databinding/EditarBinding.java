/*
 * Gives typed access to the views of the editar layout. The inflate overloads build the view tree
 * from R.layout.editar, optionally attach it to a parent, and hand the root to bind. bind looks up
 * 40 child views by resource id in a fixed order, then passes them and the root, cast to
 * ConstraintLayout, to the private constructor. Either every lookup succeeds and a fully populated
 * binding is returned, or the first missing id is reported through a NullPointerException, so no
 * partly filled binding is ever returned. An instance holds only final references set at
 * construction and shares no other state.
 */
package com.norbenor.aincard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenor.aincard.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field is final and assigned once in the constructor, so it keeps pointing at the
 * view found during bind even if the hierarchy is later changed; code that replaces a view must
 * not expect these fields to pick up the replacement.
 */
public final class EditarBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view that bind received, cast to
     * ConstraintLayout there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ainStore;

    @NonNull
    public final ImageView aincard;

    @NonNull
    public final ConstraintLayout aincardMenu;

    @NonNull
    public final ConstraintLayout ainlist;

    @NonNull
    public final ConstraintLayout airsongsMenu;

    @NonNull
    public final ImageView btnCamara;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnLarge;

    @NonNull
    public final Button btnShort;

    @NonNull
    public final Button btnsave;

    @NonNull
    public final ConstraintLayout conscard;

    /**
     * The EditText fields from here through edittel, like every other view field, are non-null
     * only because bind throws before construction when any lookup fails; the constructor itself
     * checks nothing.
     */
    @NonNull
    public final EditText editTextCorreo;

    @NonNull
    public final EditText editap;

    @NonNull
    public final EditText editconfcontra;

    @NonNull
    public final EditText editcontra;

    @NonNull
    public final EditText editfecnac;

    @NonNull
    public final EditText editname;

    @NonNull
    public final EditText editnewcontra;

    @NonNull
    public final EditText editpais;

    @NonNull
    public final EditText editsangre;

    @NonNull
    public final EditText edittel;

    @NonNull
    public final ImageView imageButton;

    @NonNull
    public final ImageView imageList;

    @NonNull
    public final ImageView imagePlus;

    /**
     * Typed as the CircleImageView class from the hdodenhof library, so the view with id imgfoto
     * must be that class or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final CircleImageView imgfoto;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView perfil;

    @NonNull
    public final ConstraintLayout perfilMenu;

    @NonNull
    public final ConstraintLayout popupWindowBackgroundContainer;

    @NonNull
    public final CardView popupWindowView;

    @NonNull
    public final CardView popupWindowViewWithBorder;

    @NonNull
    public final ProgressBar proBaredit;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textViewX;

    @NonNull
    public final TextView tvList;

    @NonNull
    public final TextView tvStore;

    /**
     * Private, so an instance can only come from bind, which has already verified that every
     * argument is non-null. The argument order in bind's call must match this parameter list
     * exactly. Many parameters share a type, for example ten EditText in a row, so a swapped pair
     * would still compile and quietly point two fields at each other's views.
     */
    private EditarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ainStore,
            @NonNull ImageView aincard, @NonNull ConstraintLayout aincardMenu,
            @NonNull ConstraintLayout ainlist, @NonNull ConstraintLayout airsongsMenu,
            @NonNull ImageView btnCamara, @NonNull Button btnCancel, @NonNull Button btnLarge,
            @NonNull Button btnShort, @NonNull Button btnsave, @NonNull ConstraintLayout conscard,
            @NonNull EditText editTextCorreo, @NonNull EditText editap,
            @NonNull EditText editconfcontra, @NonNull EditText editcontra,
            @NonNull EditText editfecnac, @NonNull EditText editname,
            @NonNull EditText editnewcontra, @NonNull EditText editpais,
            @NonNull EditText editsangre, @NonNull EditText edittel, @NonNull ImageView imageButton,
            @NonNull ImageView imageList, @NonNull ImageView imagePlus,
            @NonNull CircleImageView imgfoto, @NonNull LinearLayout linearLayout,
            @NonNull ImageView perfil, @NonNull ConstraintLayout perfilMenu,
            @NonNull ConstraintLayout popupWindowBackgroundContainer,
            @NonNull CardView popupWindowView, @NonNull CardView popupWindowViewWithBorder,
            @NonNull ProgressBar proBaredit, @NonNull TextView textView,
            @NonNull TextView textView11, @NonNull TextView textView12,
            @NonNull TextView textView13, @NonNull TextView textView8, @NonNull TextView textViewX,
            @NonNull TextView tvList, @NonNull TextView tvStore) {
        this.rootView = rootView;
        this.ainStore = ainStore;
        this.aincard = aincard;
        this.aincardMenu = aincardMenu;
        this.ainlist = ainlist;
        this.airsongsMenu = airsongsMenu;
        this.btnCamara = btnCamara;
        this.btnCancel = btnCancel;
        this.btnLarge = btnLarge;
        this.btnShort = btnShort;
        this.btnsave = btnsave;
        this.conscard = conscard;
        this.editTextCorreo = editTextCorreo;
        this.editap = editap;
        this.editconfcontra = editconfcontra;
        this.editcontra = editcontra;
        this.editfecnac = editfecnac;
        this.editname = editname;
        this.editnewcontra = editnewcontra;
        this.editpais = editpais;
        this.editsangre = editsangre;
        this.edittel = edittel;
        this.imageButton = imageButton;
        this.imageList = imageList;
        this.imagePlus = imagePlus;
        this.imgfoto = imgfoto;
        this.linearLayout = linearLayout;
        this.perfil = perfil;
        this.perfilMenu = perfilMenu;
        this.popupWindowBackgroundContainer = popupWindowBackgroundContainer;
        this.popupWindowView = popupWindowView;
        this.popupWindowViewWithBorder = popupWindowViewWithBorder;
        this.proBaredit = proBaredit;
        this.textView = textView;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView8 = textView8;
        this.textViewX = textViewX;
        this.tvList = tvList;
        this.tvStore = tvStore;
    }

    /**
     * Returns the root handed to bind, as ViewBinding requires; for bindings made through inflate
     * this is the inflated layout root, never the parent that was passed in.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's own layout attributes from the XML get no parent to
     * build layout params from, and the root is left unattached for the caller to add to a
     * hierarchy.
     */
    @NonNull
    public static EditarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true: with true,
        // LayoutInflater returns the parent instead of the inflated root, and bind needs the root.
        // Passing parent still lets the inflater create layout params suited to that parent.
        View root = inflater.inflate(R.layout.editar, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, because addView is
        // called on it directly and a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been attached, so if a required view is missing, the
        // exception is thrown while the root is already added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all 40 ids. findChildViewById searches the children of
     * rootView, and the root itself must be a ConstraintLayout for the cast before construction to
     * succeed.
     */
    @NonNull
    public static EditarBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // Labeled block: each failed lookup breaks out of it with id still holding the failing id,
        // while the success path returns from inside. Code after the block therefore runs only
        // when a view is missing.
        missingId: {
            // Lookups run in a fixed order and stop at the first null; if both aincard and tvStore
            // were absent, only aincard would be reported, because it is checked earlier.
            id = R.id.ainStore;
            // findChildViewById returns a generic type inferred from the local variable, so a view
            // that exists but has a different class fails here with ClassCastException rather than
            // with the missing-view report.
            ConstraintLayout ainStore = ViewBindings.findChildViewById(rootView, id);
            if (ainStore == null) {
                break missingId;
            }

            id = R.id.aincard;
            ImageView aincard = ViewBindings.findChildViewById(rootView, id);
            if (aincard == null) {
                break missingId;
            }

            // Ids written with underscores in resources, such as aincard_menu, become camelCase
            // locals and fields, such as aincardMenu; renaming the id in the layout requires
            // changing the R constant referenced here.
            id = R.id.aincard_menu;
            ConstraintLayout aincardMenu = ViewBindings.findChildViewById(rootView, id);
            if (aincardMenu == null) {
                break missingId;
            }

            id = R.id.ainlist;
            ConstraintLayout ainlist = ViewBindings.findChildViewById(rootView, id);
            if (ainlist == null) {
                break missingId;
            }

            id = R.id.airsongs_menu;
            ConstraintLayout airsongsMenu = ViewBindings.findChildViewById(rootView, id);
            if (airsongsMenu == null) {
                break missingId;
            }

            id = R.id.btn_camara;
            ImageView btnCamara = ViewBindings.findChildViewById(rootView, id);
            if (btnCamara == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_large;
            Button btnLarge = ViewBindings.findChildViewById(rootView, id);
            if (btnLarge == null) {
                break missingId;
            }

            id = R.id.btn_short;
            Button btnShort = ViewBindings.findChildViewById(rootView, id);
            if (btnShort == null) {
                break missingId;
            }

            id = R.id.btnsave;
            Button btnsave = ViewBindings.findChildViewById(rootView, id);
            if (btnsave == null) {
                break missingId;
            }

            id = R.id.conscard;
            ConstraintLayout conscard = ViewBindings.findChildViewById(rootView, id);
            if (conscard == null) {
                break missingId;
            }

            id = R.id.editTextCorreo;
            EditText editTextCorreo = ViewBindings.findChildViewById(rootView, id);
            if (editTextCorreo == null) {
                break missingId;
            }

            id = R.id.editap;
            EditText editap = ViewBindings.findChildViewById(rootView, id);
            if (editap == null) {
                break missingId;
            }

            id = R.id.editconfcontra;
            EditText editconfcontra = ViewBindings.findChildViewById(rootView, id);
            if (editconfcontra == null) {
                break missingId;
            }

            id = R.id.editcontra;
            EditText editcontra = ViewBindings.findChildViewById(rootView, id);
            if (editcontra == null) {
                break missingId;
            }

            id = R.id.editfecnac;
            EditText editfecnac = ViewBindings.findChildViewById(rootView, id);
            if (editfecnac == null) {
                break missingId;
            }

            id = R.id.editname;
            EditText editname = ViewBindings.findChildViewById(rootView, id);
            if (editname == null) {
                break missingId;
            }

            id = R.id.editnewcontra;
            EditText editnewcontra = ViewBindings.findChildViewById(rootView, id);
            if (editnewcontra == null) {
                break missingId;
            }

            id = R.id.editpais;
            EditText editpais = ViewBindings.findChildViewById(rootView, id);
            if (editpais == null) {
                break missingId;
            }

            id = R.id.editsangre;
            EditText editsangre = ViewBindings.findChildViewById(rootView, id);
            if (editsangre == null) {
                break missingId;
            }

            id = R.id.edittel;
            EditText edittel = ViewBindings.findChildViewById(rootView, id);
            if (edittel == null) {
                break missingId;
            }

            id = R.id.imageButton;
            ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break missingId;
            }

            id = R.id.imageList;
            ImageView imageList = ViewBindings.findChildViewById(rootView, id);
            if (imageList == null) {
                break missingId;
            }

            id = R.id.imagePlus;
            ImageView imagePlus = ViewBindings.findChildViewById(rootView, id);
            if (imagePlus == null) {
                break missingId;
            }

            id = R.id.imgfoto;
            CircleImageView imgfoto = ViewBindings.findChildViewById(rootView, id);
            if (imgfoto == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.perfil;
            ImageView perfil = ViewBindings.findChildViewById(rootView, id);
            if (perfil == null) {
                break missingId;
            }

            id = R.id.perfil_menu;
            ConstraintLayout perfilMenu = ViewBindings.findChildViewById(rootView, id);
            if (perfilMenu == null) {
                break missingId;
            }

            id = R.id.popup_window_background_container;
            ConstraintLayout popupWindowBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowBackgroundContainer == null) {
                break missingId;
            }

            id = R.id.popup_window_view;
            CardView popupWindowView = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowView == null) {
                break missingId;
            }

            id = R.id.popup_window_view_with_border;
            CardView popupWindowViewWithBorder = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowViewWithBorder == null) {
                break missingId;
            }

            id = R.id.proBaredit;
            ProgressBar proBaredit = ViewBindings.findChildViewById(rootView, id);
            if (proBaredit == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.textViewX;
            TextView textViewX = ViewBindings.findChildViewById(rootView, id);
            if (textViewX == null) {
                break missingId;
            }

            id = R.id.tvList;
            TextView tvList = ViewBindings.findChildViewById(rootView, id);
            if (tvList == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 40 views were found.
            id = R.id.tvStore;
            TextView tvStore = ViewBindings.findChildViewById(rootView, id);
            if (tvStore == null) {
                break missingId;
            }

            // The cast of rootView is unchecked at compile time; a root of another type throws
            // ClassCastException here, after every lookup has already succeeded.
            return new EditarBinding((ConstraintLayout) rootView, ainStore, aincard, aincardMenu,
                    ainlist, airsongsMenu, btnCamara, btnCancel, btnLarge, btnShort, btnsave,
                    conscard, editTextCorreo, editap, editconfcontra, editcontra, editfecnac,
                    editname, editnewcontra, editpais, editsangre, edittel, imageButton, imageList,
                    imagePlus, imgfoto, linearLayout, perfil, perfilMenu,
                    popupWindowBackgroundContainer, popupWindowView, popupWindowViewWithBorder,
                    proBaredit, textView, textView11, textView12, textView13, textView8, textViewX,
                    tvList, tvStore);
        }
        // getResourceName turns the numeric id back into its full name in the form
        // package:id/entry, so a missing perfil_menu is reported by its name, ending in
        // id/perfil_menu, rather than by an integer. If these resources do not know the id, this
        // call itself throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is signalled as an unchecked NullPointerException, so callers that want to
        // recover from a missing view have to catch that type; no binding object exists in this
        // case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
