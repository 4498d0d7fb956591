/*
 * Binds the fragment_compra_paquete layout to typed view references. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up 33 child views by id, then either
 * wraps them and the root in a new instance or throws. Callers may also call bind directly on a
 * tree they already inflated from the same layout. An instance keeps no other state: every field
 * is final and set once by the private constructor, so the references stay valid only while that
 * view tree is in use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenor.aincard.R;
import com.codesgood.views.JustifiedTextView;

/**
 * Each public field below holds a descendant of rootView, found by bind under the R.id that
 * matches the field name. bind refuses to build an instance if any one of them is missing, so the
 * fields hold non-null views whenever the constructor has run.
 */
public final class FragmentCompraPaqueteBinding implements ViewBinding {
  /**
   * This is the same View object that was passed to bind, cast to ConstraintLayout there. getRoot
   * hands it back, so callers can attach or return the tree that the fields point into.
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
  public final ImageView igcompra;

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
  public final CardView popupWindowResulCompra;

  @NonNull
  public final CardView popupWindowViewResulCompra;

  @NonNull
  public final TextView precio;

  @NonNull
  public final ProgressBar proBarsound;

  @NonNull
  public final ConstraintLayout resulcompra;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  /**
   * Declared as the JustifiedTextView type from com.codesgood.views. The view under
   * R.id.textView17 in the layout must therefore be that class or a subclass, or the typed lookup
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final JustifiedTextView textView17;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tituloPaquete;

  @NonNull
  public final JustifiedTextView tvDescripcion;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTituloResulCompra;

  @NonNull
  public final TextView tvXResulCompra;

  @NonNull
  public final TextView tvresultCompra;

  /**
   * The constructor is private, so bind is the only way to get an instance. That is what
   * guarantees that every argument has already been null-checked; the constructor itself only
   * stores the arguments and checks nothing.
   */
  private FragmentCompraPaqueteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ainStore, @NonNull ImageView aincard,
      @NonNull ConstraintLayout aincardMenu, @NonNull ConstraintLayout ainlist,
      @NonNull ConstraintLayout airsongsMenu, @NonNull Button btnGetSuscription,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView igcompra,
      @NonNull ImageView imageButton, @NonNull ImageView imageList, @NonNull ImageView imagePlus,
      @NonNull ImageView imageView8, @NonNull LinearLayout linearLayout,
      @NonNull TextView numInvitados, @NonNull ImageView perfil,
      @NonNull ConstraintLayout perfilMenu, @NonNull CardView popupWindowResulCompra,
      @NonNull CardView popupWindowViewResulCompra, @NonNull TextView precio,
      @NonNull ProgressBar proBarsound, @NonNull ConstraintLayout resulcompra,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull JustifiedTextView textView17, @NonNull TextView textView3,
      @NonNull TextView tituloPaquete, @NonNull JustifiedTextView tvDescripcion,
      @NonNull TextView tvList, @NonNull TextView tvStore, @NonNull TextView tvTituloResulCompra,
      @NonNull TextView tvXResulCompra, @NonNull TextView tvresultCompra) {
    this.rootView = rootView;
    this.ainStore = ainStore;
    this.aincard = aincard;
    this.aincardMenu = aincardMenu;
    this.ainlist = ainlist;
    this.airsongsMenu = airsongsMenu;
    this.btnGetSuscription = btnGetSuscription;
    this.constraintLayout2 = constraintLayout2;
    this.igcompra = igcompra;
    this.imageButton = imageButton;
    this.imageList = imageList;
    this.imagePlus = imagePlus;
    this.imageView8 = imageView8;
    this.linearLayout = linearLayout;
    this.numInvitados = numInvitados;
    this.perfil = perfil;
    this.perfilMenu = perfilMenu;
    this.popupWindowResulCompra = popupWindowResulCompra;
    this.popupWindowViewResulCompra = popupWindowViewResulCompra;
    this.precio = precio;
    this.proBarsound = proBarsound;
    this.resulcompra = resulcompra;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView17 = textView17;
    this.textView3 = textView3;
    this.tituloPaquete = tituloPaquete;
    this.tvDescripcion = tvDescripcion;
    this.tvList = tvList;
    this.tvStore = tvStore;
    this.tvTituloResulCompra = tvTituloResulCompra;
    this.tvXResulCompra = tvXResulCompra;
    this.tvresultCompra = tvresultCompra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned tree is detached. With no parent during
   * inflation, layout parameters declared on the layout's root element are not turned into
   * LayoutParams; the caller must add the root to a container before it is shown.
   */
  @NonNull
  public static FragmentCompraPaqueteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView runs on it and
   * would throw a NullPointerException. When parent is given, it is still used during inflation so
   * that the root gets layout parameters suited to that container.
   */
  @NonNull
  public static FragmentCompraPaqueteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag here is always false, even when attaching. LayoutInflater.inflate with attach set
    // to true returns the parent rather than the inflated root, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_compra_paquete, parent, false);
    // The root is added to parent after inflation, which has the same effect as attaching during
    // inflate, while root still refers to the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child id surfaces here as the NullPointerException thrown by bind. In that case
    // a root already added to parent stays attached.
    return bind(root);
  }

  /**
   * rootView must be the top of a tree inflated from fragment_compra_paquete. It must be a
   * ConstraintLayout, or the final cast throws a ClassCastException. It must also contain every id
   * below, or a NullPointerException names the first one not found.
   */
  @NonNull
  public static FragmentCompraPaqueteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error code after the block. Only a successful run through all 33 lookups reaches the return.
    missingId: {
      // id is updated before each search, so at the moment of a break it still holds the id that
      // just failed. The order of these lookups decides which id is reported when several are
      // absent.
      id = R.id.ainStore;
      // ViewBindings.findChildViewById returns null when no descendant of rootView has this id.
      // The result is cast to the declared local type, so a view of an incompatible class throws a
      // ClassCastException instead of yielding null.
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

      id = R.id.igcompra;
      ImageView igcompra = ViewBindings.findChildViewById(rootView, id);
      if (igcompra == null) {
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

      id = R.id.popup_window_resul_compra;
      CardView popupWindowResulCompra = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowResulCompra == null) {
        break missingId;
      }

      id = R.id.popup_window_view_resul_compra;
      CardView popupWindowViewResulCompra = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowViewResulCompra == null) {
        break missingId;
      }

      // Example: if precio is the only id absent from the tree, the 18 lookups before it succeed,
      // id becomes R.id.precio, and the break skips the remaining 14 lookups. The error then ends
      // with id/precio.
      id = R.id.precio;
      TextView precio = ViewBindings.findChildViewById(rootView, id);
      if (precio == null) {
        break missingId;
      }

      id = R.id.proBarsound;
      ProgressBar proBarsound = ViewBindings.findChildViewById(rootView, id);
      if (proBarsound == null) {
        break missingId;
      }

      id = R.id.resulcompra;
      ConstraintLayout resulcompra = ViewBindings.findChildViewById(rootView, id);
      if (resulcompra == null) {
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

      id = R.id.textView17;
      JustifiedTextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tituloPaquete;
      TextView tituloPaquete = ViewBindings.findChildViewById(rootView, id);
      if (tituloPaquete == null) {
        break missingId;
      }

      id = R.id.tv_descripcion;
      JustifiedTextView tvDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (tvDescripcion == null) {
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

      id = R.id.tvTituloResulCompra;
      TextView tvTituloResulCompra = ViewBindings.findChildViewById(rootView, id);
      if (tvTituloResulCompra == null) {
        break missingId;
      }

      id = R.id.tvXResulCompra;
      TextView tvXResulCompra = ViewBindings.findChildViewById(rootView, id);
      if (tvXResulCompra == null) {
        break missingId;
      }

      id = R.id.tvresultCompra;
      TextView tvresultCompra = ViewBindings.findChildViewById(rootView, id);
      if (tvresultCompra == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child was found. A tree that has all the ids
      // but a root of another class still fails, with a ClassCastException rather than the
      // missing-view message.
      return new FragmentCompraPaqueteBinding((ConstraintLayout) rootView, ainStore, aincard,
          aincardMenu, ainlist, airsongsMenu, btnGetSuscription, constraintLayout2, igcompra,
          imageButton, imageList, imagePlus, imageView8, linearLayout, numInvitados, perfil,
          perfilMenu, popupWindowResulCompra, popupWindowViewResulCompra, precio, proBarsound,
          resulcompra, textView11, textView12, textView13, textView17, textView3, tituloPaquete,
          tvDescripcion, tvList, tvStore, tvTituloResulCompra, tvXResulCompra, tvresultCompra);
    }
    // getResourceName turns the numeric id into a readable name in the form package:id/entry, for
    // example one ending in id/tvresultCompra. This makes the error name the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null. Callers get a failure at bind
    // time, with the missing id in the message, rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
