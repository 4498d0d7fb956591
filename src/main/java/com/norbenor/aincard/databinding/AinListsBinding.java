/*
 * Wraps the ain_lists layout so that callers reach each of its views through a typed, final field
 * instead of repeated id lookups. Callers start at one of the inflate methods, which inflate the
 * layout and pass the resulting tree to bind, or they call bind directly on a view tree they
 * already hold. bind looks up every required view in a fixed order and builds the instance only
 * when all of them are found. Otherwise it throws, naming the first id that was missing. The
 * instance then just holds those references, and getRoot returns the top-level ConstraintLayout
 * for attaching to a window or parent.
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
import android.widget.ScrollView;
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
 * Every field is final and set once in the private constructor, which only bind calls, so no
 * instance exists with a null view reference.
 */
public final class AinListsBinding implements ViewBinding {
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
  public final ConstraintLayout bgAddList;

  @NonNull
  public final ConstraintLayout bgAddSong;

  @NonNull
  public final Button btnCreateList;

  @NonNull
  public final Button btnCreateNewList;

  @NonNull
  public final Button btnadd;

  @NonNull
  public final EditText etNameList;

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

  /**
   * A RecyclerView whose adapter and layout manager are not set here, so the caller must attach
   * them before it shows any items.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noSoundsAdd;

  @NonNull
  public final TextView nolist;

  @NonNull
  public final ImageView perfil;

  @NonNull
  public final ConstraintLayout perfilMenu;

  @NonNull
  public final ConstraintLayout popupWindowBackgroundContainer;

  @NonNull
  public final ConstraintLayout popupWindowBackgroundContainer3;

  /**
   * The popup views come in two sets, one with the suffix 3, and each set has a background
   * container, a plain card and a bordered card. Each field is found by its own id, so a missing
   * view in one set fails the whole binding.
   */
  @NonNull
  public final CardView popupWindowView;

  @NonNull
  public final CardView popupWindowView3;

  @NonNull
  public final CardView popupWindowViewWithBorder;

  @NonNull
  public final CardView popupWindowViewWithBorder3;

  @NonNull
  public final ProgressBar proBarsound;

  @NonNull
  public final RecyclerView recAddSong;

  /**
   * Despite its name this field is a ScrollView, not a RecyclerView, so it has no adapter and its
   * content lives in its child views.
   */
  @NonNull
  public final ScrollView recycleList;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvAddSong;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final TextView tvX2;

  /**
   * Takes the views in the same order as the field declarations, and bind must pass them in that
   * order. Many parameters share a type, such as TextView or ConstraintLayout, so a swapped
   * argument would still compile and would silently bind the wrong view.
   */
  private AinListsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ainStore,
      @NonNull ImageView aincard, @NonNull ConstraintLayout aincardMenu,
      @NonNull ConstraintLayout ainlist, @NonNull ConstraintLayout airsongsMenu,
      @NonNull ConstraintLayout bgAddList, @NonNull ConstraintLayout bgAddSong,
      @NonNull Button btnCreateList, @NonNull Button btnCreateNewList, @NonNull Button btnadd,
      @NonNull EditText etNameList, @NonNull ImageView imageButton, @NonNull ImageView imageList,
      @NonNull ImageView imagePlus, @NonNull ImageView imageView7, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView list, @NonNull TextView noSoundsAdd, @NonNull TextView nolist,
      @NonNull ImageView perfil, @NonNull ConstraintLayout perfilMenu,
      @NonNull ConstraintLayout popupWindowBackgroundContainer,
      @NonNull ConstraintLayout popupWindowBackgroundContainer3, @NonNull CardView popupWindowView,
      @NonNull CardView popupWindowView3, @NonNull CardView popupWindowViewWithBorder,
      @NonNull CardView popupWindowViewWithBorder3, @NonNull ProgressBar proBarsound,
      @NonNull RecyclerView recAddSong, @NonNull ScrollView recycleList,
      @NonNull ScrollView scrollView4, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView7, @NonNull TextView tvAddSong,
      @NonNull TextView tvList, @NonNull TextView tvStore, @NonNull TextView tvX,
      @NonNull TextView tvX2) {
    this.rootView = rootView;
    this.ainStore = ainStore;
    this.aincard = aincard;
    this.aincardMenu = aincardMenu;
    this.ainlist = ainlist;
    this.airsongsMenu = airsongsMenu;
    this.bgAddList = bgAddList;
    this.bgAddSong = bgAddSong;
    this.btnCreateList = btnCreateList;
    this.btnCreateNewList = btnCreateNewList;
    this.btnadd = btnadd;
    this.etNameList = etNameList;
    this.imageButton = imageButton;
    this.imageList = imageList;
    this.imagePlus = imagePlus;
    this.imageView7 = imageView7;
    this.linearLayout = linearLayout;
    this.list = list;
    this.noSoundsAdd = noSoundsAdd;
    this.nolist = nolist;
    this.perfil = perfil;
    this.perfilMenu = perfilMenu;
    this.popupWindowBackgroundContainer = popupWindowBackgroundContainer;
    this.popupWindowBackgroundContainer3 = popupWindowBackgroundContainer3;
    this.popupWindowView = popupWindowView;
    this.popupWindowView3 = popupWindowView3;
    this.popupWindowViewWithBorder = popupWindowViewWithBorder;
    this.popupWindowViewWithBorder3 = popupWindowViewWithBorder3;
    this.proBarsound = proBarsound;
    this.recAddSong = recAddSong;
    this.recycleList = recycleList;
    this.scrollView4 = scrollView4;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView7 = textView7;
    this.tvAddSong = tvAddSong;
    this.tvList = tvList;
    this.tvStore = tvStore;
    this.tvX = tvX;
    this.tvX2 = tvX2;
  }

  /**
   * Returns the top-level view that callers attach to a window or parent; every other field refers
   * to a view found under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Use this form when there is no parent: it passes a null parent and false, so the returned root
   * is detached and gets no layout params from a parent.
   */
  @NonNull
  public static AinListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced at addView.
   */
  @NonNull
  public static AinListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is always refused here and done by hand below, so one path serves both cases.
    View root = inflater.inflate(R.layout.ain_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree the caller already has. rootView must be a ConstraintLayout, but that
   * is checked only by the cast at the end, after every lookup has succeeded.
   */
  @NonNull
  public static AinListsBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported below.
    int id;
    // The labeled block lets each failed check jump past the constructor call straight to the
    // error path, with id still set to the id that failed, so one throw serves every lookup.
    missingId: {
      // Assigning id before each lookup is what keeps the error message accurate; if the
      // assignment came after the call, a failure would report the previous id.
      id = R.id.ainStore;
      // findChildViewById returns null when no view under rootView has this id. The target type
      // comes from the variable, so a view of another class under this id fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout ainStore = ViewBindings.findChildViewById(rootView, id);
      if (ainStore == null) {
        break missingId;
      }

      id = R.id.aincard;
      ImageView aincard = ViewBindings.findChildViewById(rootView, id);
      if (aincard == null) {
        break missingId;
      }

      // Resource ids keep the layout's underscored names while the fields use camel case, so
      // aincard_menu is bound to aincardMenu.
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

      id = R.id.bg_add_list;
      ConstraintLayout bgAddList = ViewBindings.findChildViewById(rootView, id);
      if (bgAddList == null) {
        break missingId;
      }

      id = R.id.bg_add_song;
      ConstraintLayout bgAddSong = ViewBindings.findChildViewById(rootView, id);
      if (bgAddSong == null) {
        break missingId;
      }

      id = R.id.btn_create_list;
      Button btnCreateList = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateList == null) {
        break missingId;
      }

      id = R.id.btn_create_new_list;
      Button btnCreateNewList = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewList == null) {
        break missingId;
      }

      id = R.id.btnadd;
      Button btnadd = ViewBindings.findChildViewById(rootView, id);
      if (btnadd == null) {
        break missingId;
      }

      id = R.id.et_name_list;
      EditText etNameList = ViewBindings.findChildViewById(rootView, id);
      if (etNameList == null) {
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

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_sounds_add;
      TextView noSoundsAdd = ViewBindings.findChildViewById(rootView, id);
      if (noSoundsAdd == null) {
        break missingId;
      }

      id = R.id.nolist;
      TextView nolist = ViewBindings.findChildViewById(rootView, id);
      if (nolist == null) {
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

      id = R.id.popup_window_background_container3;
      ConstraintLayout popupWindowBackgroundContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowBackgroundContainer3 == null) {
        break missingId;
      }

      id = R.id.popup_window_view;
      CardView popupWindowView = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowView == null) {
        break missingId;
      }

      id = R.id.popup_window_view3;
      CardView popupWindowView3 = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowView3 == null) {
        break missingId;
      }

      id = R.id.popup_window_view_with_border;
      CardView popupWindowViewWithBorder = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowViewWithBorder == null) {
        break missingId;
      }

      id = R.id.popup_window_view_with_border3;
      CardView popupWindowViewWithBorder3 = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowViewWithBorder3 == null) {
        break missingId;
      }

      id = R.id.proBarsound;
      ProgressBar proBarsound = ViewBindings.findChildViewById(rootView, id);
      if (proBarsound == null) {
        break missingId;
      }

      id = R.id.rec_add_song;
      RecyclerView recAddSong = ViewBindings.findChildViewById(rootView, id);
      if (recAddSong == null) {
        break missingId;
      }

      id = R.id.recycleList;
      ScrollView recycleList = ViewBindings.findChildViewById(rootView, id);
      if (recycleList == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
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

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvAddSong;
      TextView tvAddSong = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSong == null) {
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

      id = R.id.tv_X;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the constructor only when it succeeds.
      id = R.id.tv_X2;
      TextView tvX2 = ViewBindings.findChildViewById(rootView, id);
      if (tvX2 == null) {
        break missingId;
      }

      // This cast is the only type check on the root, so a root of another class throws
      // ClassCastException here even though every child was found.
      return new AinListsBinding((ConstraintLayout) rootView, ainStore, aincard, aincardMenu,
          ainlist, airsongsMenu, bgAddList, bgAddSong, btnCreateList, btnCreateNewList, btnadd,
          etNameList, imageButton, imageList, imagePlus, imageView7, linearLayout, list, noSoundsAdd,
          nolist, perfil, perfilMenu, popupWindowBackgroundContainer, popupWindowBackgroundContainer3,
          popupWindowView, popupWindowView3, popupWindowViewWithBorder, popupWindowViewWithBorder3,
          proBarsound, recAddSong, recycleList, scrollView4, textView11, textView12, textView13,
          textView7, tvAddSong, tvList, tvStore, tvX, tvX2);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, if btnadd was the first missing view, id still holds R.id.btnadd and the message
    // ends with ":id/btnadd". If the id has no resource entry, getResourceName itself throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, because the lookups after it are never run; fixing one
    // missing view can expose the next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
