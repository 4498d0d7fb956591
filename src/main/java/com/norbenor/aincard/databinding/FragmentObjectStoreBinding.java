/*
 * Binds the fragment_object_store layout to 25 typed view references. Either inflate call creates
 * the tree and always passes its top view to bind. bind checks each required id in a fixed order
 * and builds an instance only when all are present; otherwise it throws. The resulting object only
 * stores the root and those views. getRoot exposes the root so the fragment can use the tree these
 * fields point into.
 */
package com.norbenor.aincard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenor.aincard.R;

/**
 * All public fields are final and are assigned only through bind and the private constructor, so
 * each one refers to an existing child of rootView for the whole lifetime of the instance.
 */
public final class FragmentObjectStoreBinding implements ViewBinding {
  /**
   * This is the View given to bind, narrowed to ConstraintLayout. It is what getRoot returns.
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
  public final Button btnGetSuscription;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView imageList;

  @NonNull
  public final ImageView imagePlus;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView numInvitados;

  @NonNull
  public final ImageView perfil;

  @NonNull
  public final ConstraintLayout perfilMenu;

  @NonNull
  public final ProgressBar proBarsound;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvStore;

  /**
   * Private, so instances come only from bind, after all 25 children have passed the null check.
   * The constructor just copies its arguments into the fields and validates nothing itself.
   */
  private FragmentObjectStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ainStore, @NonNull ImageView aincard,
      @NonNull ConstraintLayout aincardMenu, @NonNull ConstraintLayout ainlist,
      @NonNull ConstraintLayout airsongsMenu, @NonNull Button btnGetSuscription,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageButton,
      @NonNull ImageView imageList, @NonNull ImageView imagePlus, @NonNull ImageView imageView8,
      @NonNull LinearLayout linearLayout, @NonNull TextView numInvitados,
      @NonNull ImageView perfil, @NonNull ConstraintLayout perfilMenu,
      @NonNull ProgressBar proBarsound, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView textView9, @NonNull TextView tvList,
      @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.ainStore = ainStore;
    this.aincard = aincard;
    this.aincardMenu = aincardMenu;
    this.ainlist = ainlist;
    this.airsongsMenu = airsongsMenu;
    this.btnGetSuscription = btnGetSuscription;
    this.constraintLayout2 = constraintLayout2;
    this.imageButton = imageButton;
    this.imageList = imageList;
    this.imagePlus = imagePlus;
    this.imageView8 = imageView8;
    this.linearLayout = linearLayout;
    this.numInvitados = numInvitados;
    this.perfil = perfil;
    this.perfilMenu = perfilMenu;
    this.proBarsound = proBarsound;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView9 = textView9;
    this.tvList = tvList;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut that inflates without a parent and without attaching, so the root's XML layout
   * parameters are not applied until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentObjectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the addView call throws a NullPointerException.
   * A non-null parent is used during inflation so that the root receives layout parameters for
   * that container type.
   */
  @NonNull
  public static FragmentObjectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always disabled in this call, because LayoutInflater.inflate returns the parent
    // when it attaches. bind needs the layout's own root so that the cast and the child lookups
    // work.
    View root = inflater.inflate(R.layout.fragment_object_store, parent, false);
    // The root is added to parent by hand here, which gives the same result as attaching during
    // inflation while keeping root pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a ConstraintLayout that contains every id checked below. A missing
   * id causes a NullPointerException naming that id. A root of another class causes a
   * ClassCastException, but only after all lookups succeed.
   */
  @NonNull
  public static FragmentObjectStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break out of this labeled block skips the constructor call and lands on the error path
    // below. Falling through to the end is impossible, because the block ends in a return.
    missingId: {
      // id is set before each lookup, so a break leaves it equal to the id that was not found.
      // When several views are missing, only the first one in this order is reported.
      id = R.id.ainStore;
      // findChildViewById yields null when rootView has no descendant with this id. A view of an
      // incompatible class throws a ClassCastException when it is assigned to the typed local.
      ConstraintLayout ainStore = ViewBindings.findChildViewById(rootView, id);
      if (ainStore == null) {
        break missingId;
      }

      id = R.id.aincard;
      ImageView aincard = ViewBindings.findChildViewById(rootView, id);
      if (aincard == null) {
        break missingId;
      }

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

      id = R.id.btnGetSuscription;
      Button btnGetSuscription = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSuscription == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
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

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.numInvitados;
      TextView numInvitados = ViewBindings.findChildViewById(rootView, id);
      if (numInvitados == null) {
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

      id = R.id.proBarsound;
      ProgressBar proBarsound = ViewBindings.findChildViewById(rootView, id);
      if (proBarsound == null) {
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

      // Example: if textView14 and tvList are both missing, the 19 earlier lookups succeed and the
      // break happens here with id set to R.id.textView14. The message then ends with
      // id/textView14, and tvList is never checked.
      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvList;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tvStore;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // rootView is cast only at this point, so a root that is not a ConstraintLayout is detected
      // after all 25 child lookups have passed.
      return new FragmentObjectStoreBinding((ConstraintLayout) rootView, ainStore, aincard,
          aincardMenu, ainlist, airsongsMenu, btnGetSuscription, constraintLayout2, imageButton,
          imageList, imagePlus, imageView8, linearLayout, numInvitados, perfil, perfilMenu,
          proBarsound, textView11, textView12, textView13, textView14, textView3, textView5,
          textView9, tvList, tvStore);
    }
    // getResourceName turns the numeric id into a package:id/entry string, so the failure names
    // the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers of bind or inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
