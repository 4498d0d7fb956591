/*
 * Connects the views of the activity_ain_sounds layout to typed fields, so callers reach each
 * child without their own lookups. A caller either inflates the layout through one of the inflate
 * methods, which pass the new root to bind, or hands an already inflated root to bind directly.
 * bind looks up every required child by id and builds the binding only when all are found.
 * Otherwise it throws, naming the first id that was not found. The root must be a
 * ConstraintLayout, because bind casts it before calling the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenor.aincard.R;

/**
 * Each instance is tied to one inflated root, and its fields are final, so they keep pointing at
 * the same views for the life of the binding.
 */
public final class ActivityAinSoundsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, so callers get it typed as
   * ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the descendant that bind found under the matching id, and none is null
   * once construction has succeeded.
   */
  @NonNull
  public final TextView X;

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
  public final Button btnLarge;

  @NonNull
  public final Button btnShort;

  @NonNull
  public final ConstraintLayout conscard;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView imageList;

  @NonNull
  public final ImageView imagePlus;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView nosonidos;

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
  public final ProgressBar proBarsound;

  @NonNull
  public final RecyclerView sounds1;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvStore;

  /**
   * The constructor is private and only bind calls it, so the non-null promise on every field
   * rests on bind's checks running first.
   */
  private ActivityAinSoundsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView X,
      @NonNull ConstraintLayout ainStore, @NonNull ImageView aincard,
      @NonNull ConstraintLayout aincardMenu, @NonNull ConstraintLayout ainlist,
      @NonNull ConstraintLayout airsongsMenu, @NonNull Button btnLarge, @NonNull Button btnShort,
      @NonNull ConstraintLayout conscard, @NonNull ImageView imageButton,
      @NonNull ImageView imageList, @NonNull ImageView imagePlus, @NonNull ImageView imageView7,
      @NonNull LinearLayout linearLayout, @NonNull TextView nosonidos, @NonNull ImageView perfil,
      @NonNull ConstraintLayout perfilMenu,
      @NonNull ConstraintLayout popupWindowBackgroundContainer, @NonNull CardView popupWindowView,
      @NonNull CardView popupWindowViewWithBorder, @NonNull ProgressBar proBarsound,
      @NonNull RecyclerView sounds1, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView tvList, @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.X = X;
    this.ainStore = ainStore;
    this.aincard = aincard;
    this.aincardMenu = aincardMenu;
    this.ainlist = ainlist;
    this.airsongsMenu = airsongsMenu;
    this.btnLarge = btnLarge;
    this.btnShort = btnShort;
    this.conscard = conscard;
    this.imageButton = imageButton;
    this.imageList = imageList;
    this.imagePlus = imagePlus;
    this.imageView7 = imageView7;
    this.linearLayout = linearLayout;
    this.nosonidos = nosonidos;
    this.perfil = perfil;
    this.perfilMenu = perfilMenu;
    this.popupWindowBackgroundContainer = popupWindowBackgroundContainer;
    this.popupWindowView = popupWindowView;
    this.popupWindowViewWithBorder = popupWindowViewWithBorder;
    this.proBarsound = proBarsound;
    this.sounds1 = sounds1;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.tvList = tvList;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type narrows ViewBinding's View to ConstraintLayout, which Java allows as a
    // covariant override.
    return rootView;
  }

  @NonNull
  public static ActivityAinSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout's root has no parent, so any layout
    // parameters on its root element are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAinSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because LayoutInflater returns the parent instead of the layout
    // root when it attaches. Adding the view by hand afterwards keeps root pointing at the
    // layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.activity_ain_sounds, parent, false);
    // Passing true requires a non-null parent, or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated layout goes through the same checks as a
    // root passed in directly.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or at least contain all 27 required ids among its
   * descendants.
   */
  @NonNull
  public static ActivityAinSoundsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. Because id is set
    // before each search, it still holds the failing id after the break. For example, if btn_short
    // is absent, the checks from X through btn_large pass, id is set to R.id.btn_short, and the
    // thrown message names that resource.
    missingId: {
      id = R.id.X;
      TextView X = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order, so when several views are missing, only the first one in
      // this sequence is reported.
      if (X == null) {
        break missingId;
      }

      id = R.id.ainStore;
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

      id = R.id.conscard;
      ConstraintLayout conscard = ViewBindings.findChildViewById(rootView, id);
      if (conscard == null) {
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

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nosonidos;
      TextView nosonidos = ViewBindings.findChildViewById(rootView, id);
      if (nosonidos == null) {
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

      id = R.id.proBarsound;
      ProgressBar proBarsound = ViewBindings.findChildViewById(rootView, id);
      if (proBarsound == null) {
        break missingId;
      }

      id = R.id.sounds1;
      RecyclerView sounds1 = ViewBindings.findChildViewById(rootView, id);
      if (sounds1 == null) {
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

      // This point is reached only when all 27 lookups returned a view. The cast throws
      // ClassCastException if the root is any other type, even when every child was found.
      return new ActivityAinSoundsBinding((ConstraintLayout) rootView, X, ainStore, aincard,
          aincardMenu, ainlist, airsongsMenu, btnLarge, btnShort, conscard, imageButton, imageList,
          imagePlus, imageView7, linearLayout, nosonidos, perfil, perfilMenu,
          popupWindowBackgroundContainer, popupWindowView, popupWindowViewWithBorder, proBarsound,
          sounds1, textView11, textView12, textView13, tvList, tvStore);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/entry form, and throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended, not by
    // returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
