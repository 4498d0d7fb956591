/*
 * Wraps the view tree of the activity_main layout and hands out typed references to its named
 * views. A caller gets an instance either from an inflate overload, which inflates
 * R.layout.activity_main and then delegates to bind, or by passing an already inflated root
 * straight to bind. bind looks up every required id beneath the root in a fixed order and stops at
 * the first one it cannot find, throwing a NullPointerException that names that id. When all
 * lookups succeed it passes the views positionally to the private constructor, so every public
 * field of a returned instance is non-null and never reassigned.
 */
package com.norbenor.aincard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, so getRoot gives the whole tree while each public final field exposes
 * one child view by its layout id. Instances hold only references: no listener, adapter or state
 * is attached here, and the views stay owned by whatever hierarchy the root is placed in. The
 * field set must stay in step with the layout, because an id removed or renamed in activity_main
 * either stops R.id from compiling here or, if the id still exists in another layout, makes bind
 * throw.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot. It is the same
     * object bind received, cast to ConstraintLayout, so the outermost element of activity_main
     * must be a ConstraintLayout or a subclass.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First view that bind checks, read from R.id.ainStore, so if it is absent the error names
     * ainStore before any other id is examined. Like every field below, it is set once in the
     * constructor and is non-null for any instance bind returns.
     */
    @NonNull
    public final ConstraintLayout ainStore;

    @NonNull
    public final ImageView aincard;

    /**
     * Filled from R.id.aincard_menu; the field name is the camel-cased form of the underscored id,
     * so a search of the layout must use the underscored spelling.
     */
    @NonNull
    public final ConstraintLayout aincardMenu;

    @NonNull
    public final ConstraintLayout ainlist;

    /**
     * Read from R.id.airsongs_menu, another id whose field name drops the underscores; renaming
     * the id in the layout needs the matching change in bind, not only here.
     */
    @NonNull
    public final ConstraintLayout airsongsMenu;

    /**
     * Button fields whose ids use the btn_ prefix in the layout, such as btn_alistar_descarga for
     * this one; each element must be a Button or subclass, since the lookup result is assigned to
     * a Button local.
     */
    @NonNull
    public final Button btnAlistarDescarga;

    /**
     * Typed ImageView although its neighbours are Buttons, so the element with id btn_camara2 must
     * be an ImageView or a subclass such as ImageButton; a Button there would make bind throw
     * ClassCastException at the assignment.
     */
    @NonNull
    public final ImageView btnCamara2;

    @NonNull
    public final Button btnChangePerson;

    @NonNull
    public final Button btnDescargar;

    @NonNull
    public final Button btnFoto;

    @NonNull
    public final Button btnGal;

    @NonNull
    public final Button btnGuest;

    @NonNull
    public final Button btnLarge;

    @NonNull
    public final Button btnShort;

    /**
     * Container read from R.id.changeperson, separate from the btnChangePerson button above, which
     * comes from btn_change_person.
     */
    @NonNull
    public final ConstraintLayout changeperson;

    /**
     * ConstraintLayout fields whose ids start with cons keep the id's exact casing, such as
     * consCardShow beside conscard, because resource names are case-sensitive.
     */
    @NonNull
    public final ConstraintLayout consCardShow;

    @NonNull
    public final ConstraintLayout consalistardescarga;

    @NonNull
    public final ConstraintLayout conscard;

    @NonNull
    public final ConstraintLayout consdescarga;

    @NonNull
    public final ConstraintLayout consfoto;

    /**
     * One of the two EditText fields, the only editable inputs this binding exposes; the class
     * reads none of their text and sets no input rules on them.
     */
    @NonNull
    public final EditText editdate2;

    @NonNull
    public final EditText editname2;

    @NonNull
    public final ImageButton flip;

    /**
     * A CircleImageView from the circleimageview library rather than a platform view, so the
     * layout element for fototarjeta must be that class; a plain ImageView there would fail the
     * type check in bind.
     */
    @NonNull
    public final CircleImageView fototarjeta;

    @NonNull
    public final ConstraintLayout guest;

    /**
     * Declared as ImageView despite its name, so the imageButton element may be an ImageView or an
     * ImageButton in the layout, but not a Button.
     */
    @NonNull
    public final ImageView imageButton;

    @NonNull
    public final ImageView imageList;

    @NonNull
    public final ImageView imagePlus;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView9;

    /**
     * ImageButton, a narrower type than the ImageView fields nearby; the layout element for
     * imgAincard, and likewise for imgbuttonaincard, flip and settings, must be an ImageButton or
     * subclass.
     */
    @NonNull
    public final ImageButton imgAincard;

    @NonNull
    public final ImageView imgDeleteGuest;

    @NonNull
    public final ImageView imgGuest;

    @NonNull
    public final ImageView imgResult;

    @NonNull
    public final ImageButton imgbuttonaincard;

    @NonNull
    public final TextView infotarjeta;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * RecyclerView found by R.id.list. The binding only stores it: it still needs a layout manager
     * and an adapter from the code using this binding before it shows any items.
     */
    @NonNull
    public final RecyclerView list;

    /**
     * HorizontalScrollView read from R.id.parentscroll; as a scroll container it accepts only one
     * direct child, a rule the platform enforces rather than this class.
     */
    @NonNull
    public final HorizontalScrollView parentscroll;

    @NonNull
    public final ImageView perfil;

    @NonNull
    public final ConstraintLayout perfilMenu;

    /**
     * CardView fields with the popup_window prefix; each is required, so these cards must be
     * present in the layout even while hidden, since bind checks that a view exists, not whether
     * it is visible.
     */
    @NonNull
    public final CardView popupWindowAlistarDescarga;

    /**
     * The background container fields are ConstraintLayouts, not CardViews, even though they share
     * the popup_window prefix with the cards; swapping the element types in the layout would make
     * bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout popupWindowBackgroundContainer;

    @NonNull
    public final ConstraintLayout popupWindowBackgroundContainer2;

    @NonNull
    public final ConstraintLayout popupWindowBackgroundContainer3;

    @NonNull
    public final ConstraintLayout popupWindowBackgroundContainerfoto;

    @NonNull
    public final CardView popupWindowDescarga;

    @NonNull
    public final CardView popupWindowResulDescarga;

    @NonNull
    public final CardView popupWindowView;

    @NonNull
    public final CardView popupWindowView2;

    @NonNull
    public final CardView popupWindowView3;

    @NonNull
    public final CardView popupWindowViewAlistarDescarga;

    /**
     * Read from R.id.popup_window_view_Descarga, whose capital D differs from the lower-case
     * popup_window_descarga id behind popupWindowDescarga; both ids must keep exactly this casing
     * for the lookups to compile.
     */
    @NonNull
    public final CardView popupWindowViewDescarga;

    @NonNull
    public final CardView popupWindowViewResulDescarga;

    @NonNull
    public final CardView popupWindowViewWithBorder;

    @NonNull
    public final CardView popupWindowViewWithBorder2;

    @NonNull
    public final CardView popupWindowViewWithBorder3;

    @NonNull
    public final CardView popupWindowViewWithBorderfoto;

    @NonNull
    public final CardView popupWindowViewfoto;

    /**
     * Two separate ProgressBar references, from R.id.proBarmain and R.id.progressBar2; the binding
     * starts or stops neither, it only exposes them.
     */
    @NonNull
    public final ProgressBar proBarmain;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final ConstraintLayout resuldescarga;

    @NonNull
    public final ImageButton settings;

    /**
     * TextView fields named after their ids; like every field here they are final, so no code can
     * point them at a different view after binding.
     */
    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textViewX;

    @NonNull
    public final TextView textViewX2;

    @NonNull
    public final TextView textViewX3;

    @NonNull
    public final TextView textViewX4;

    @NonNull
    public final TextView textviewnocards;

    @NonNull
    public final TextView tvDescargando;

    @NonNull
    public final TextView tvDownloadedtitle;

    @NonNull
    public final TextView tvList;

    @NonNull
    public final TextView tvMensajeDescarga;

    @NonNull
    public final TextView tvStore;

    @NonNull
    public final TextView tvTituloResulDescarga;

    @NonNull
    public final TextView tvXAlistarDescarga;

    @NonNull
    public final TextView tvXDescarga;

    @NonNull
    public final TextView tvXResulDescarga;

    @NonNull
    public final TextView tvalistarDescarga;

    @NonNull
    public final TextView tvdownloadeddes;

    @NonNull
    public final TextView tvresultDescarga;

    /**
     * Private, so only bind creates instances, and only after each lookup has returned a non-null
     * view. Parameters are positional and many share a type, such as the long run of TextViews, so
     * swapping two arguments of the same type in the bind call would still compile but wire a
     * field to the wrong view.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ainStore,
            @NonNull ImageView aincard, @NonNull ConstraintLayout aincardMenu, @NonNull ConstraintLayout ainlist,
            @NonNull ConstraintLayout airsongsMenu, @NonNull Button btnAlistarDescarga,
            @NonNull ImageView btnCamara2, @NonNull Button btnChangePerson, @NonNull Button btnDescargar,
            @NonNull Button btnFoto, @NonNull Button btnGal, @NonNull Button btnGuest, @NonNull Button btnLarge,
            @NonNull Button btnShort, @NonNull ConstraintLayout changeperson,
            @NonNull ConstraintLayout consCardShow, @NonNull ConstraintLayout consalistardescarga,
            @NonNull ConstraintLayout conscard, @NonNull ConstraintLayout consdescarga,
            @NonNull ConstraintLayout consfoto, @NonNull EditText editdate2, @NonNull EditText editname2,
            @NonNull ImageButton flip, @NonNull CircleImageView fototarjeta, @NonNull ConstraintLayout guest,
            @NonNull ImageView imageButton, @NonNull ImageView imageList, @NonNull ImageView imagePlus,
            @NonNull ImageView imageView, @NonNull ImageView imageView9, @NonNull ImageButton imgAincard,
            @NonNull ImageView imgDeleteGuest, @NonNull ImageView imgGuest, @NonNull ImageView imgResult,
            @NonNull ImageButton imgbuttonaincard, @NonNull TextView infotarjeta,
            @NonNull LinearLayout linearLayout, @NonNull RecyclerView list,
            @NonNull HorizontalScrollView parentscroll, @NonNull ImageView perfil,
            @NonNull ConstraintLayout perfilMenu, @NonNull CardView popupWindowAlistarDescarga,
            @NonNull ConstraintLayout popupWindowBackgroundContainer,
            @NonNull ConstraintLayout popupWindowBackgroundContainer2,
            @NonNull ConstraintLayout popupWindowBackgroundContainer3,
            @NonNull ConstraintLayout popupWindowBackgroundContainerfoto,
            @NonNull CardView popupWindowDescarga, @NonNull CardView popupWindowResulDescarga,
            @NonNull CardView popupWindowView, @NonNull CardView popupWindowView2,
            @NonNull CardView popupWindowView3, @NonNull CardView popupWindowViewAlistarDescarga,
            @NonNull CardView popupWindowViewDescarga, @NonNull CardView popupWindowViewResulDescarga,
            @NonNull CardView popupWindowViewWithBorder, @NonNull CardView popupWindowViewWithBorder2,
            @NonNull CardView popupWindowViewWithBorder3,
            @NonNull CardView popupWindowViewWithBorderfoto, @NonNull CardView popupWindowViewfoto,
            @NonNull ProgressBar proBarmain, @NonNull ProgressBar progressBar2,
            @NonNull ConstraintLayout resuldescarga, @NonNull ImageButton settings,
            @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
            @NonNull TextView textViewX, @NonNull TextView textViewX2, @NonNull TextView textViewX3,
            @NonNull TextView textViewX4, @NonNull TextView textviewnocards,
            @NonNull TextView tvDescargando, @NonNull TextView tvDownloadedtitle,
            @NonNull TextView tvList, @NonNull TextView tvMensajeDescarga, @NonNull TextView tvStore,
            @NonNull TextView tvTituloResulDescarga, @NonNull TextView tvXAlistarDescarga,
            @NonNull TextView tvXDescarga, @NonNull TextView tvXResulDescarga,
            @NonNull TextView tvalistarDescarga, @NonNull TextView tvdownloadeddes,
            @NonNull TextView tvresultDescarga) {
        // Plain field copies with no checks; the non-null guarantee comes entirely from bind's
        // lookups running first.
        this.rootView = rootView;
        this.ainStore = ainStore;
        this.aincard = aincard;
        this.aincardMenu = aincardMenu;
        this.ainlist = ainlist;
        this.airsongsMenu = airsongsMenu;
        this.btnAlistarDescarga = btnAlistarDescarga;
        this.btnCamara2 = btnCamara2;
        this.btnChangePerson = btnChangePerson;
        this.btnDescargar = btnDescargar;
        this.btnFoto = btnFoto;
        this.btnGal = btnGal;
        this.btnGuest = btnGuest;
        this.btnLarge = btnLarge;
        this.btnShort = btnShort;
        this.changeperson = changeperson;
        this.consCardShow = consCardShow;
        this.consalistardescarga = consalistardescarga;
        this.conscard = conscard;
        this.consdescarga = consdescarga;
        this.consfoto = consfoto;
        this.editdate2 = editdate2;
        this.editname2 = editname2;
        this.flip = flip;
        this.fototarjeta = fototarjeta;
        this.guest = guest;
        this.imageButton = imageButton;
        this.imageList = imageList;
        this.imagePlus = imagePlus;
        this.imageView = imageView;
        this.imageView9 = imageView9;
        this.imgAincard = imgAincard;
        this.imgDeleteGuest = imgDeleteGuest;
        this.imgGuest = imgGuest;
        this.imgResult = imgResult;
        this.imgbuttonaincard = imgbuttonaincard;
        this.infotarjeta = infotarjeta;
        this.linearLayout = linearLayout;
        this.list = list;
        this.parentscroll = parentscroll;
        this.perfil = perfil;
        this.perfilMenu = perfilMenu;
        this.popupWindowAlistarDescarga = popupWindowAlistarDescarga;
        this.popupWindowBackgroundContainer = popupWindowBackgroundContainer;
        this.popupWindowBackgroundContainer2 = popupWindowBackgroundContainer2;
        this.popupWindowBackgroundContainer3 = popupWindowBackgroundContainer3;
        this.popupWindowBackgroundContainerfoto = popupWindowBackgroundContainerfoto;
        this.popupWindowDescarga = popupWindowDescarga;
        this.popupWindowResulDescarga = popupWindowResulDescarga;
        this.popupWindowView = popupWindowView;
        this.popupWindowView2 = popupWindowView2;
        this.popupWindowView3 = popupWindowView3;
        this.popupWindowViewAlistarDescarga = popupWindowViewAlistarDescarga;
        this.popupWindowViewDescarga = popupWindowViewDescarga;
        this.popupWindowViewResulDescarga = popupWindowViewResulDescarga;
        this.popupWindowViewWithBorder = popupWindowViewWithBorder;
        this.popupWindowViewWithBorder2 = popupWindowViewWithBorder2;
        this.popupWindowViewWithBorder3 = popupWindowViewWithBorder3;
        this.popupWindowViewWithBorderfoto = popupWindowViewWithBorderfoto;
        this.popupWindowViewfoto = popupWindowViewfoto;
        this.proBarmain = proBarmain;
        this.progressBar2 = progressBar2;
        this.resuldescarga = resuldescarga;
        this.settings = settings;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textViewX = textViewX;
        this.textViewX2 = textViewX2;
        this.textViewX3 = textViewX3;
        this.textViewX4 = textViewX4;
        this.textviewnocards = textviewnocards;
        this.tvDescargando = tvDescargando;
        this.tvDownloadedtitle = tvDownloadedtitle;
        this.tvList = tvList;
        this.tvMensajeDescarga = tvMensajeDescarga;
        this.tvStore = tvStore;
        this.tvTituloResulDescarga = tvTituloResulDescarga;
        this.tvXAlistarDescarga = tvXAlistarDescarga;
        this.tvXDescarga = tvXDescarga;
        this.tvXResulDescarga = tvXResulDescarga;
        this.tvalistarDescarga = tvalistarDescarga;
        this.tvdownloadeddes = tvdownloadeddes;
        this.tvresultDescarga = tvresultDescarga;
    }

    /**
     * Returns the root as ConstraintLayout, a covariant narrowing of the View return type in
     * ViewBinding, so callers get the layout type without a cast. The same object comes back on
     * each call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent by passing null and false, so the returned root has no parent and
     * gets no layout params from one; the caller decides where the tree goes.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_main and optionally attaches it. Passing a parent with attachToParent
     * false still lets the inflater build layout params for the root from that parent, so its
     * layout_width and layout_height take effect; passing true requires a non-null parent, since
     * addView is called on it.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; bind below needs that root, which it casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Attaching is done by hand after inflation so the value kept in root stays the inflated
        // layout; addView with one argument appends it as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a required view is missing, the root has already
        // been added to the parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Builds a binding over an existing tree, for example one inflated elsewhere. rootView must be
     * a ConstraintLayout and must hold every required id beneath it; otherwise bind throws rather
     * than returning a partly filled binding.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves its id for the error below.
        int id;
        // A labeled block gives one shared exit: each failed lookup breaks out with id already
        // set, while the success path returns from inside the block. The local String named
        // missingId after the block does not clash with this label, because Java keeps labels and
        // variables in separate namespaces.
        missingId: {
            id = R.id.ainStore;
            // findChildViewById is generic in its return type, so the cast to the local's declared
            // type happens at this assignment; an element of the wrong class throws
            // ClassCastException here instead of being reported as missing.
            ConstraintLayout ainStore = ViewBindings.findChildViewById(rootView, id);
            // A null result means no view with this id was found under rootView; id still holds
            // R.id.ainStore, which is what the error path reads.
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

            id = R.id.btn_alistar_descarga;
            Button btnAlistarDescarga = ViewBindings.findChildViewById(rootView, id);
            if (btnAlistarDescarga == null) {
                break missingId;
            }

            id = R.id.btn_camara2;
            ImageView btnCamara2 = ViewBindings.findChildViewById(rootView, id);
            if (btnCamara2 == null) {
                break missingId;
            }

            id = R.id.btn_change_person;
            Button btnChangePerson = ViewBindings.findChildViewById(rootView, id);
            if (btnChangePerson == null) {
                break missingId;
            }

            id = R.id.btn_descargar;
            Button btnDescargar = ViewBindings.findChildViewById(rootView, id);
            if (btnDescargar == null) {
                break missingId;
            }

            id = R.id.btn_foto;
            Button btnFoto = ViewBindings.findChildViewById(rootView, id);
            if (btnFoto == null) {
                break missingId;
            }

            id = R.id.btn_gal;
            Button btnGal = ViewBindings.findChildViewById(rootView, id);
            if (btnGal == null) {
                break missingId;
            }

            id = R.id.btn_guest;
            Button btnGuest = ViewBindings.findChildViewById(rootView, id);
            if (btnGuest == null) {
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

            id = R.id.changeperson;
            ConstraintLayout changeperson = ViewBindings.findChildViewById(rootView, id);
            if (changeperson == null) {
                break missingId;
            }

            id = R.id.consCardShow;
            ConstraintLayout consCardShow = ViewBindings.findChildViewById(rootView, id);
            if (consCardShow == null) {
                break missingId;
            }

            id = R.id.consalistardescarga;
            ConstraintLayout consalistardescarga = ViewBindings.findChildViewById(rootView, id);
            if (consalistardescarga == null) {
                break missingId;
            }

            id = R.id.conscard;
            ConstraintLayout conscard = ViewBindings.findChildViewById(rootView, id);
            if (conscard == null) {
                break missingId;
            }

            id = R.id.consdescarga;
            ConstraintLayout consdescarga = ViewBindings.findChildViewById(rootView, id);
            if (consdescarga == null) {
                break missingId;
            }

            id = R.id.consfoto;
            ConstraintLayout consfoto = ViewBindings.findChildViewById(rootView, id);
            if (consfoto == null) {
                break missingId;
            }

            // Lookups run in the same order as the fields, which is by field name in
            // character-code order, upper case before lower. If both editname2 and tvList were
            // missing, the error would name editname2, whatever their order in the layout file.
            id = R.id.editdate2;
            EditText editdate2 = ViewBindings.findChildViewById(rootView, id);
            if (editdate2 == null) {
                break missingId;
            }

            id = R.id.editname2;
            EditText editname2 = ViewBindings.findChildViewById(rootView, id);
            if (editname2 == null) {
                break missingId;
            }

            id = R.id.flip;
            ImageButton flip = ViewBindings.findChildViewById(rootView, id);
            if (flip == null) {
                break missingId;
            }

            id = R.id.fototarjeta;
            // A missing fototarjeta stops bind here, and no view from guest onward is looked up at
            // all.
            CircleImageView fototarjeta = ViewBindings.findChildViewById(rootView, id);
            if (fototarjeta == null) {
                break missingId;
            }

            id = R.id.guest;
            ConstraintLayout guest = ViewBindings.findChildViewById(rootView, id);
            if (guest == null) {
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

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView9;
            ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) {
                break missingId;
            }

            id = R.id.imgAincard;
            ImageButton imgAincard = ViewBindings.findChildViewById(rootView, id);
            if (imgAincard == null) {
                break missingId;
            }

            id = R.id.imgDeleteGuest;
            ImageView imgDeleteGuest = ViewBindings.findChildViewById(rootView, id);
            if (imgDeleteGuest == null) {
                break missingId;
            }

            id = R.id.imgGuest;
            ImageView imgGuest = ViewBindings.findChildViewById(rootView, id);
            if (imgGuest == null) {
                break missingId;
            }

            id = R.id.imgResult;
            ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
            if (imgResult == null) {
                break missingId;
            }

            id = R.id.imgbuttonaincard;
            ImageButton imgbuttonaincard = ViewBindings.findChildViewById(rootView, id);
            if (imgbuttonaincard == null) {
                break missingId;
            }

            id = R.id.infotarjeta;
            TextView infotarjeta = ViewBindings.findChildViewById(rootView, id);
            if (infotarjeta == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.list;
            // list is found by id only; whether the RecyclerView has children or an adapter has no
            // effect on binding.
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.parentscroll;
            HorizontalScrollView parentscroll = ViewBindings.findChildViewById(rootView, id);
            if (parentscroll == null) {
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

            id = R.id.popup_window_alistar_descarga;
            CardView popupWindowAlistarDescarga = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowAlistarDescarga == null) {
                break missingId;
            }

            id = R.id.popup_window_background_container;
            ConstraintLayout popupWindowBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowBackgroundContainer == null) {
                break missingId;
            }

            id = R.id.popup_window_background_container2;
            ConstraintLayout popupWindowBackgroundContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowBackgroundContainer2 == null) {
                break missingId;
            }

            id = R.id.popup_window_background_container3;
            ConstraintLayout popupWindowBackgroundContainer3 = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowBackgroundContainer3 == null) {
                break missingId;
            }

            id = R.id.popup_window_background_containerfoto;
            ConstraintLayout popupWindowBackgroundContainerfoto = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowBackgroundContainerfoto == null) {
                break missingId;
            }

            id = R.id.popup_window_descarga;
            CardView popupWindowDescarga = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowDescarga == null) {
                break missingId;
            }

            id = R.id.popup_window_resul_descarga;
            CardView popupWindowResulDescarga = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowResulDescarga == null) {
                break missingId;
            }

            id = R.id.popup_window_view;
            CardView popupWindowView = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowView == null) {
                break missingId;
            }

            id = R.id.popup_window_view2;
            CardView popupWindowView2 = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowView2 == null) {
                break missingId;
            }

            id = R.id.popup_window_view3;
            CardView popupWindowView3 = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowView3 == null) {
                break missingId;
            }

            id = R.id.popup_window_view_alistar_descarga;
            CardView popupWindowViewAlistarDescarga = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowViewAlistarDescarga == null) {
                break missingId;
            }

            id = R.id.popup_window_view_Descarga;
            CardView popupWindowViewDescarga = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowViewDescarga == null) {
                break missingId;
            }

            id = R.id.popup_window_view_resul_descarga;
            CardView popupWindowViewResulDescarga = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowViewResulDescarga == null) {
                break missingId;
            }

            id = R.id.popup_window_view_with_border;
            CardView popupWindowViewWithBorder = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowViewWithBorder == null) {
                break missingId;
            }

            id = R.id.popup_window_view_with_border2;
            CardView popupWindowViewWithBorder2 = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowViewWithBorder2 == null) {
                break missingId;
            }

            id = R.id.popup_window_view_with_border3;
            CardView popupWindowViewWithBorder3 = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowViewWithBorder3 == null) {
                break missingId;
            }

            id = R.id.popup_window_view_with_borderfoto;
            CardView popupWindowViewWithBorderfoto = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowViewWithBorderfoto == null) {
                break missingId;
            }

            id = R.id.popup_window_viewfoto;
            CardView popupWindowViewfoto = ViewBindings.findChildViewById(rootView, id);
            if (popupWindowViewfoto == null) {
                break missingId;
            }

            id = R.id.proBarmain;
            ProgressBar proBarmain = ViewBindings.findChildViewById(rootView, id);
            if (proBarmain == null) {
                break missingId;
            }

            id = R.id.progressBar2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.resuldescarga;
            ConstraintLayout resuldescarga = ViewBindings.findChildViewById(rootView, id);
            if (resuldescarga == null) {
                break missingId;
            }

            id = R.id.settings;
            ImageButton settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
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

            id = R.id.textViewX;
            TextView textViewX = ViewBindings.findChildViewById(rootView, id);
            if (textViewX == null) {
                break missingId;
            }

            id = R.id.textViewX2;
            TextView textViewX2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewX2 == null) {
                break missingId;
            }

            id = R.id.textViewX3;
            TextView textViewX3 = ViewBindings.findChildViewById(rootView, id);
            if (textViewX3 == null) {
                break missingId;
            }

            id = R.id.textViewX4;
            TextView textViewX4 = ViewBindings.findChildViewById(rootView, id);
            if (textViewX4 == null) {
                break missingId;
            }

            id = R.id.textviewnocards;
            TextView textviewnocards = ViewBindings.findChildViewById(rootView, id);
            if (textviewnocards == null) {
                break missingId;
            }

            id = R.id.tvDescargando;
            TextView tvDescargando = ViewBindings.findChildViewById(rootView, id);
            if (tvDescargando == null) {
                break missingId;
            }

            id = R.id.tvDownloadedtitle;
            TextView tvDownloadedtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadedtitle == null) {
                break missingId;
            }

            id = R.id.tvList;
            TextView tvList = ViewBindings.findChildViewById(rootView, id);
            if (tvList == null) {
                break missingId;
            }

            id = R.id.tvMensajeDescarga;
            TextView tvMensajeDescarga = ViewBindings.findChildViewById(rootView, id);
            if (tvMensajeDescarga == null) {
                break missingId;
            }

            id = R.id.tvStore;
            TextView tvStore = ViewBindings.findChildViewById(rootView, id);
            if (tvStore == null) {
                break missingId;
            }

            id = R.id.tvTituloResulDescarga;
            TextView tvTituloResulDescarga = ViewBindings.findChildViewById(rootView, id);
            if (tvTituloResulDescarga == null) {
                break missingId;
            }

            id = R.id.tvXAlistarDescarga;
            TextView tvXAlistarDescarga = ViewBindings.findChildViewById(rootView, id);
            if (tvXAlistarDescarga == null) {
                break missingId;
            }

            id = R.id.tvXDescarga;
            TextView tvXDescarga = ViewBindings.findChildViewById(rootView, id);
            if (tvXDescarga == null) {
                break missingId;
            }

            id = R.id.tvXResulDescarga;
            TextView tvXResulDescarga = ViewBindings.findChildViewById(rootView, id);
            if (tvXResulDescarga == null) {
                break missingId;
            }

            id = R.id.tvalistarDescarga;
            TextView tvalistarDescarga = ViewBindings.findChildViewById(rootView, id);
            if (tvalistarDescarga == null) {
                break missingId;
            }

            id = R.id.tvdownloadeddes;
            TextView tvdownloadeddes = ViewBindings.findChildViewById(rootView, id);
            if (tvdownloadeddes == null) {
                break missingId;
            }

            // Last required lookup; reaching the return below means every id above resolved to a
            // view of its declared type.
            id = R.id.tvresultDescarga;
            TextView tvresultDescarga = ViewBindings.findChildViewById(rootView, id);
            if (tvresultDescarga == null) {
                break missingId;
            }

            // The cast of rootView happens only here, after every lookup, so a root that is not a
            // ConstraintLayout but holds all the ids fails with ClassCastException, while a tree
            // missing an id fails first with NullPointerException.
            return new ActivityMainBinding((ConstraintLayout) rootView, ainStore, aincard, aincardMenu, ainlist,
                    airsongsMenu, btnAlistarDescarga, btnCamara2, btnChangePerson, btnDescargar, btnFoto, btnGal,
                    btnGuest, btnLarge, btnShort, changeperson, consCardShow, consalistardescarga, conscard,
                    consdescarga, consfoto, editdate2, editname2, flip, fototarjeta, guest, imageButton, imageList,
                    imagePlus, imageView, imageView9, imgAincard, imgDeleteGuest, imgGuest, imgResult, imgbuttonaincard,
                    infotarjeta, linearLayout, list, parentscroll, perfil, perfilMenu, popupWindowAlistarDescarga,
                    popupWindowBackgroundContainer, popupWindowBackgroundContainer2, popupWindowBackgroundContainer3,
                    popupWindowBackgroundContainerfoto, popupWindowDescarga, popupWindowResulDescarga, popupWindowView,
                    popupWindowView2, popupWindowView3, popupWindowViewAlistarDescarga, popupWindowViewDescarga,
                    popupWindowViewResulDescarga, popupWindowViewWithBorder, popupWindowViewWithBorder2,
                    popupWindowViewWithBorder3, popupWindowViewWithBorderfoto, popupWindowViewfoto, proBarmain,
                    progressBar2, resuldescarga, settings, textView11, textView12, textView13, textViewX, textViewX2,
                    textViewX3, textViewX4, textviewnocards, tvDescargando, tvDownloadedtitle, tvList,
                    tvMensajeDescarga, tvStore, tvTituloResulDescarga, tvXAlistarDescarga, tvXDescarga,
                    tvXResulDescarga, tvalistarDescarga, tvdownloadeddes, tvresultDescarga);
        }
        // Control reaches this point only through a break, so id holds the first required view
        // that was not found. getResourceName turns it into the package:type/entry form. A missing
        // ainStore, for example, reports "com.norbenor.aincard:id/ainStore" rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // concat appends the resource name to the fixed prefix. Nothing is caught here, so the
        // exception reaches whoever called bind, or inflate, which calls bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
