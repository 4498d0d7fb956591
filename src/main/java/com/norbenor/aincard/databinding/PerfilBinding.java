/*
 * Binds the profile layout R.layout.perfil to typed fields. inflate builds the tree and hands it
 * to bind. bind then finds thirty-one required child views by id in a fixed order, and the first
 * one missing stops the search with an exception. Otherwise all of them, plus the root cast to
 * ConstraintLayout, go to the private constructor. Several fields are camelCase forms of
 * snake_case resource ids, such as aincardMenu for aincard_menu. Search the layout for the id, not
 * the field name.
 */
package com.norbenor.aincard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenor.aincard.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one public final reference per required view, so callers read the views directly and
 * cannot replace one after construction.
 */
public final class PerfilBinding implements ViewBinding {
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
  public final Button btnEdit;

  @NonNull
  public final Button btnSalir;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. If the layout puts a view of another
   * class under this id, bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final CircleImageView fotoperfil;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView imageList;

  @NonNull
  public final ImageView imagePlus;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button nombre;

  @NonNull
  public final ImageView perfil;

  @NonNull
  public final ConstraintLayout perfilMenu;

  @NonNull
  public final ProgressBar proBarperfil;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView texteditemail;

  @NonNull
  public final TextView texteditnumero;

  @NonNull
  public final TextView texteditpais;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvPrivacidad;

  @NonNull
  public final TextView tvStore;

  /**
   * Parameter order matches the field order and the argument order in bind. Many parameters share
   * a type, such as TextView or ConstraintLayout, so swapping two of them still compiles. Keep all
   * three lists aligned when adding or removing a view.
   */
  private PerfilBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ainStore,
      @NonNull ImageView aincard, @NonNull ConstraintLayout aincardMenu,
      @NonNull ConstraintLayout ainlist, @NonNull ConstraintLayout airsongsMenu,
      @NonNull Button btnEdit, @NonNull Button btnSalir, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull CircleImageView fotoperfil,
      @NonNull ImageView imageButton, @NonNull ImageView imageList, @NonNull ImageView imagePlus,
      @NonNull LinearLayout linearLayout, @NonNull Button nombre, @NonNull ImageView perfil,
      @NonNull ConstraintLayout perfilMenu, @NonNull ProgressBar proBarperfil,
      @NonNull ScrollView scrollView2, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView2, @NonNull TextView textView4,
      @NonNull TextView textView6, @NonNull TextView texteditemail,
      @NonNull TextView texteditnumero, @NonNull TextView texteditpais, @NonNull TextView tvList,
      @NonNull TextView tvPrivacidad, @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.ainStore = ainStore;
    this.aincard = aincard;
    this.aincardMenu = aincardMenu;
    this.ainlist = ainlist;
    this.airsongsMenu = airsongsMenu;
    this.btnEdit = btnEdit;
    this.btnSalir = btnSalir;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.fotoperfil = fotoperfil;
    this.imageButton = imageButton;
    this.imageList = imageList;
    this.imagePlus = imagePlus;
    this.linearLayout = linearLayout;
    this.nombre = nombre;
    this.perfil = perfil;
    this.perfilMenu = perfilMenu;
    this.proBarperfil = proBarperfil;
    this.scrollView2 = scrollView2;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.texteditemail = texteditemail;
    this.texteditnumero = texteditnumero;
    this.texteditpais = texteditpais;
    this.tvList = tvList;
    this.tvPrivacidad = tvPrivacidad;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static PerfilBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerfilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag defers attaching to the check below while parent still supplies layout
    // params. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerfilBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break jumps past the constructor call to the throw below, with id holding the failed
    // lookup. Checks run top to bottom, so if both imageList and tvStore are absent, only
    // imageList is reported. The later lookups never run.
    missingId: {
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

      // The resource id is aincard_menu while the field is aincardMenu. airsongs_menu, btn_edit,
      // btn_salir and perfil_menu follow the same pattern.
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

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_salir;
      Button btnSalir = ViewBindings.findChildViewById(rootView, id);
      if (btnSalir == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.fotoperfil;
      // The generic lookup result is cast to CircleImageView at this assignment. A view of another
      // class here throws ClassCastException rather than taking the missing-view path.
      CircleImageView fotoperfil = ViewBindings.findChildViewById(rootView, id);
      if (fotoperfil == null) {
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nombre;
      Button nombre = ViewBindings.findChildViewById(rootView, id);
      if (nombre == null) {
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

      id = R.id.proBarperfil;
      ProgressBar proBarperfil = ViewBindings.findChildViewById(rootView, id);
      if (proBarperfil == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.texteditemail;
      TextView texteditemail = ViewBindings.findChildViewById(rootView, id);
      if (texteditemail == null) {
        break missingId;
      }

      id = R.id.texteditnumero;
      TextView texteditnumero = ViewBindings.findChildViewById(rootView, id);
      if (texteditnumero == null) {
        break missingId;
      }

      id = R.id.texteditpais;
      TextView texteditpais = ViewBindings.findChildViewById(rootView, id);
      if (texteditpais == null) {
        break missingId;
      }

      id = R.id.tvList;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      // This id is read from the R class of package iam.ain.aincard, not from the imported
      // com.norbenor.aincard.R. That class must exist on the classpath and declare tv_privacidad, or
      // this line will not compile.
      id = iam.ain.aincard.R.id.tv_privacidad;
      // A null result here takes the same break as every other lookup.
      TextView tvPrivacidad = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacidad == null) {
        break missingId;
      }

      id = R.id.tvStore;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // The root is never checked by the lookups, so this cast is the only place a root of the
      // wrong type is caught, as a ClassCastException. Arguments are positional and must follow
      // the constructor's parameter order.
      return new PerfilBinding((ConstraintLayout) rootView, ainStore, aincard, aincardMenu,
          ainlist, airsongsMenu, btnEdit, btnSalir, constraintLayout, constraintLayout3, fotoperfil,
          imageButton, imageList, imagePlus, linearLayout, nombre, perfil, perfilMenu, proBarperfil,
          scrollView2, textView11, textView12, textView13, textView2, textView4, textView6,
          texteditemail, texteditnumero, texteditpais, tvList, tvPrivacidad, tvStore);
    }
    // Builds the message from the resource name of the last id stored before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
