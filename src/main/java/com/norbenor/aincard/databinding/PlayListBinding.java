/*
 * Binds the playlist layout R.layout.play_list to typed fields. inflate builds the tree and passes
 * it to bind. bind finds eighteen child views by id, in field order, and stops with an exception
 * at the first one missing. The nineteenth field, frameLayout, is not looked up: it is the root
 * view itself. So getRoot() and frameLayout return the same object. All found views go to the
 * private constructor together with the root.
 */
package com.norbenor.aincard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * Public final fields let callers use each view directly. None can be replaced after bind returns.
 */
public final class PlayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgAddSong;

  @NonNull
  public final Button btnAddSongs;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView noSoundsAdd;

  @NonNull
  public final ConstraintLayout popupWindowBackgroundContainer;

  @NonNull
  public final CardView popupWindowView;

  @NonNull
  public final CardView popupWindowViewWithBorder;

  @NonNull
  public final RecyclerView recAddSong;

  @NonNull
  public final RecyclerView recListSong;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final TextView tvAddSong;

  /**
   * Bound to id tv_add_song, while tvAddSong is bound to the distinct id tvAddSong. The suffix 1
   * keeps the two field names apart.
   */
  @NonNull
  public final TextView tvAddSong1;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView tvX2;

  @NonNull
  public final TextView tvnosoundslist;

  /**
   * Parameter order matches the fields and the argument list in bind. Several same-typed
   * neighbours, such as the CardView pair and the RecyclerView pair, would still compile if
   * swapped. Keep the lists aligned when editing.
   */
  private PlayListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bgAddSong,
      @NonNull Button btnAddSongs, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout frameLayout, @NonNull ImageView ivDrop, @NonNull ImageView ivEdit,
      @NonNull ImageView ivPlay, @NonNull TextView noSoundsAdd,
      @NonNull ConstraintLayout popupWindowBackgroundContainer, @NonNull CardView popupWindowView,
      @NonNull CardView popupWindowViewWithBorder, @NonNull RecyclerView recAddSong,
      @NonNull RecyclerView recListSong, @NonNull ScrollView scrollView4,
      @NonNull TextView tvAddSong, @NonNull TextView tvAddSong1, @NonNull TextView tvTitulo,
      @NonNull TextView tvX2, @NonNull TextView tvnosoundslist) {
    this.rootView = rootView;
    this.bgAddSong = bgAddSong;
    this.btnAddSongs = btnAddSongs;
    this.constraint = constraint;
    this.frameLayout = frameLayout;
    this.ivDrop = ivDrop;
    this.ivEdit = ivEdit;
    this.ivPlay = ivPlay;
    this.noSoundsAdd = noSoundsAdd;
    this.popupWindowBackgroundContainer = popupWindowBackgroundContainer;
    this.popupWindowView = popupWindowView;
    this.popupWindowViewWithBorder = popupWindowViewWithBorder;
    this.recAddSong = recAddSong;
    this.recListSong = recListSong;
    this.scrollView4 = scrollView4;
    this.tvAddSong = tvAddSong;
    this.tvAddSong1 = tvAddSong1;
    this.tvTitulo = tvTitulo;
    this.tvX2 = tvX2;
    this.tvnosoundslist = tvnosoundslist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it. The
    // attach happens below, so attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break jumps to the throw below with id holding the failed lookup. If both ivEdit and
    // tvTitulo are absent, the message names ivEdit because it is checked first.
    missingId: {
      id = R.id.bg_add_song;
      ConstraintLayout bgAddSong = ViewBindings.findChildViewById(rootView, id);
      if (bgAddSong == null) {
        break missingId;
      }

      id = R.id.btn_add_songs;
      Button btnAddSongs = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSongs == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      // No id lookup and no break here. The root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException after the three lookups above have succeeded.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.ivDrop;
      ImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.no_sounds_add;
      TextView noSoundsAdd = ViewBindings.findChildViewById(rootView, id);
      if (noSoundsAdd == null) {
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

      // bind only locates the two RecyclerViews. No adapter or layout manager is set on them in
      // this class.
      id = R.id.rec_add_song;
      RecyclerView recAddSong = ViewBindings.findChildViewById(rootView, id);
      if (recAddSong == null) {
        break missingId;
      }

      id = R.id.rec_list_song;
      RecyclerView recListSong = ViewBindings.findChildViewById(rootView, id);
      if (recListSong == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.tvAddSong;
      TextView tvAddSong = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSong == null) {
        break missingId;
      }

      // The id tv_add_song differs from tvAddSong above. Both must exist in the layout, or the
      // first one missing is reported.
      id = R.id.tv_add_song;
      TextView tvAddSong1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSong1 == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      id = R.id.tv_X2;
      TextView tvX2 = ViewBindings.findChildViewById(rootView, id);
      if (tvX2 == null) {
        break missingId;
      }

      id = R.id.tvnosoundslist;
      TextView tvnosoundslist = ViewBindings.findChildViewById(rootView, id);
      if (tvnosoundslist == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the root and once, already cast, as
      // frameLayout.
      return new PlayListBinding((ConstraintLayout) rootView, bgAddSong, btnAddSongs, constraint,
          frameLayout, ivDrop, ivEdit, ivPlay, noSoundsAdd, popupWindowBackgroundContainer,
          popupWindowView, popupWindowViewWithBorder, recAddSong, recListSong, scrollView4,
          tvAddSong, tvAddSong1, tvTitulo, tvX2, tvnosoundslist);
    }
    // Builds the message from the resource name of the last id stored before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
