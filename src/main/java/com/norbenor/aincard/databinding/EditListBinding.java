/*
 * Binds the edit_list layout to typed, final fields in the same way: inflate builds the tree and
 * passes it to bind. bind looks up each required view in order and either builds the instance or
 * throws, naming the first missing id. Unlike the other fields, frameLayout is not looked up,
 * because it is the root itself, so frameLayout and getRoot return the same object.
 */
package com.norbenor.aincard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenor.aincard.R;

public final class EditListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView X;

  @NonNull
  public final Button btnChangename;

  @NonNull
  public final ConstraintLayout conschange;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final EditText editName;

  /**
   * Refers to the root view rather than a child, so changing its layout or visibility affects the
   * whole bound tree.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView ivChangeName;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ConstraintLayout popupWindowBackgroundContainer;

  @NonNull
  public final CardView popupWindowView;

  @NonNull
  public final CardView popupWindowViewWithBorder;

  @NonNull
  public final RecyclerView recListSong;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView tvnosoundslist;

  private EditListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView X,
      @NonNull Button btnChangename, @NonNull ConstraintLayout conschange,
      @NonNull ConstraintLayout constraint, @NonNull EditText editName,
      @NonNull ConstraintLayout frameLayout, @NonNull ImageView ivChangeName,
      @NonNull ImageView ivSave, @NonNull ConstraintLayout popupWindowBackgroundContainer,
      @NonNull CardView popupWindowView, @NonNull CardView popupWindowViewWithBorder,
      @NonNull RecyclerView recListSong, @NonNull TextView tvTitulo,
      @NonNull TextView tvnosoundslist) {
    this.rootView = rootView;
    this.X = X;
    this.btnChangename = btnChangename;
    this.conschange = conschange;
    this.constraint = constraint;
    this.editName = editName;
    this.frameLayout = frameLayout;
    this.ivChangeName = ivChangeName;
    this.ivSave = ivSave;
    this.popupWindowBackgroundContainer = popupWindowBackgroundContainer;
    this.popupWindowView = popupWindowView;
    this.popupWindowViewWithBorder = popupWindowViewWithBorder;
    this.recListSong = recListSong;
    this.tvTitulo = tvTitulo;
    this.tvnosoundslist = tvnosoundslist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As with the other layout, parent must be non-null when attachToParent is true, and attaching
   * is done by addView rather than by the inflater.
   */
  @NonNull
  public static EditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditListBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported below.
    int id;
    // When any lookup returns null, the block is left with id holding the failed id, and the
    // constructor is skipped.
    missingId: {
      id = R.id.X;
      TextView X = ViewBindings.findChildViewById(rootView, id);
      if (X == null) {
        break missingId;
      }

      id = R.id.btn_changename;
      Button btnChangename = ViewBindings.findChildViewById(rootView, id);
      if (btnChangename == null) {
        break missingId;
      }

      id = R.id.conschange;
      ConstraintLayout conschange = ViewBindings.findChildViewById(rootView, id);
      if (conschange == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than found by id, because findChildViewById looks
      // only among the root's descendants. The cast runs in the middle of the lookups, so a root
      // that is not a ConstraintLayout fails here with ClassCastException before ivChangeName and
      // the later ids are checked.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.ivChangeName;
      ImageView ivChangeName = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeName == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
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

      id = R.id.rec_list_song;
      RecyclerView recListSong = ViewBindings.findChildViewById(rootView, id);
      if (recListSong == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      // This is the last required lookup; once it succeeds, every field has a non-null value.
      id = R.id.tvnosoundslist;
      TextView tvnosoundslist = ViewBindings.findChildViewById(rootView, id);
      if (tvnosoundslist == null) {
        break missingId;
      }

      // rootView is used twice, once cast as the root and once as frameLayout, so both fields
      // point at the same view.
      return new EditListBinding((ConstraintLayout) rootView, X, btnChangename, conschange,
          constraint, editName, frameLayout, ivChangeName, ivSave, popupWindowBackgroundContainer,
          popupWindowView, popupWindowViewWithBorder, recListSong, tvTitulo, tvnosoundslist);
    }
    // Reporting works as in the other layout. For example, if editName was missing, id still holds
    // R.id.editName and the message ends with ":id/editName"; X, btnChangename, conschange and
    // constraint had already been found, and nothing after editName was checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
