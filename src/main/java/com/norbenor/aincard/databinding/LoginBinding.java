/*
 * Gives typed access to the views of the login layout. Both inflate overloads build the tree from
 * R.layout.login and end by calling bind. bind looks up each required child by id and passes them,
 * with the root, to the private constructor. Because instances only come from bind, every public
 * field of a returned binding refers to a view that was found. A caller that already holds an
 * inflated tree can call bind directly.
 */
package com.norbenor.aincard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenor.aincard.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnacceder;

  @NonNull
  public final Button btnnocuenta;

  @NonNull
  public final Button btnolvidar;

  @NonNull
  public final EditText editTextCorreo;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so every instance passes through bind, which has already rejected a null for each
   * argument.
   */
  private LoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnacceder,
      @NonNull Button btnnocuenta, @NonNull Button btnolvidar, @NonNull EditText editTextCorreo,
      @NonNull EditText editTextPassword, @NonNull ImageView imageView3,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnacceder = btnacceder;
    this.btnnocuenta = btnnocuenta;
    this.btnolvidar = btnolvidar;
    this.editTextCorreo = editTextCorreo;
    this.editTextPassword = editTextPassword;
    this.imageView3 = imageView3;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while using false lets the inflater build layout params from parent without
    // attaching the view. Attaching happens separately below, so attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this labeled block, skips the constructor and reaches the throw below with id
    // still holding the lookup that failed. Lookups run in field order, so if btnnocuenta and
    // progressBar are both absent, the message names btnnocuenta.
    missingId: {
      id = R.id.btnacceder;
      Button btnacceder = ViewBindings.findChildViewById(rootView, id);
      if (btnacceder == null) {
        break missingId;
      }

      id = R.id.btnnocuenta;
      Button btnnocuenta = ViewBindings.findChildViewById(rootView, id);
      if (btnnocuenta == null) {
        break missingId;
      }

      id = R.id.btnolvidar;
      Button btnolvidar = ViewBindings.findChildViewById(rootView, id);
      if (btnolvidar == null) {
        break missingId;
      }

      id = R.id.editTextCorreo;
      EditText editTextCorreo = ViewBindings.findChildViewById(rootView, id);
      if (editTextCorreo == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself is never looked up by id, but this cast throws ClassCastException if it is
      // not a ConstraintLayout.
      return new LoginBinding((ConstraintLayout) rootView, btnacceder, btnnocuenta, btnolvidar,
          editTextCorreo, editTextPassword, imageView3, progressBar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
