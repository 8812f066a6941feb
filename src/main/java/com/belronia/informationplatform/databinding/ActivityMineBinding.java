/*
 * Binds the activity_mine layout to twenty-eight typed views under a ConstraintLayout root. These
 * are twelve LinearLayouts, eight TextViews, four ImageViews, a plain View, a QMUILinearLayout, a
 * nested ConstraintLayout and a RadiusImageView. Both inflate overloads build the tree and pass it
 * to bind, which can also be called on an existing tree. bind resolves the ids in field order and
 * returns only when all twenty-eight are found. Otherwise it throws with the resource name of the
 * first missing one, so any field of a returned binding can be used without a null check.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.baselibrary.widget.layout.QMUILinearLayout;
import com.common.baselibrary.widget.view.RadiusImageView;
import com.belronia.informationplatform.R;

public final class ActivityMineBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns it without a cast, and bind requires the root to
   * be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aboutUs;

  /**
   * Declared as plain View, so any view class under bg_view satisfies the lookup; only a missing
   * id fails it.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView copyBtn;

  /**
   * Must be a QMUILinearLayout or a subclass in the layout. Otherwise bind's assignment of the
   * lookup result throws ClassCastException.
   */
  @NonNull
  public final QMUILinearLayout editUserInfo;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final ImageView ivBaseTitleLeft;

  @NonNull
  public final ImageView kfBtn;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView membership;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final ImageView mineVipIv;

  @NonNull
  public final LinearLayout myCollection;

  @NonNull
  public final LinearLayout myInvite;

  @NonNull
  public final LinearLayout myMeeting;

  @NonNull
  public final LinearLayout myOrder;

  @NonNull
  public final LinearLayout myTtCollection;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final TextView qyNameTv;

  @NonNull
  public final LinearLayout rzParent;

  @NonNull
  public final LinearLayout shareDownload;

  /**
   * A descendant ConstraintLayout separate from rootView. The lookup searches only beneath the
   * root, so the root cannot match top_view.
   */
  @NonNull
  public final ConstraintLayout topView;

  /**
   * Assigned as RadiusImageView, so an ordinary ImageView under user_heard_iv would throw
   * ClassCastException in bind rather than count as missing.
   */
  @NonNull
  public final RadiusImageView userHeardIv;

  @NonNull
  public final TextView vipEndTimeTv;

  @NonNull
  public final TextView vipHint;

  @NonNull
  public final TextView vipTypeName;

  @NonNull
  public final LinearLayout yqmParent;

  @NonNull
  public final TextView yqmTv;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every one of
   * the twenty-eight lookups returned a view.
   */
  private ActivityMineBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout aboutUs,
      @NonNull View bgView, @NonNull ImageView copyBtn, @NonNull QMUILinearLayout editUserInfo,
      @NonNull LinearLayout feedback, @NonNull ImageView ivBaseTitleLeft, @NonNull ImageView kfBtn,
      @NonNull TextView logOut, @NonNull TextView loginBtn, @NonNull TextView membership,
      @NonNull LinearLayout message, @NonNull ImageView mineVipIv,
      @NonNull LinearLayout myCollection, @NonNull LinearLayout myInvite,
      @NonNull LinearLayout myMeeting, @NonNull LinearLayout myOrder,
      @NonNull LinearLayout myTtCollection, @NonNull LinearLayout privacyPolicy,
      @NonNull TextView qyNameTv, @NonNull LinearLayout rzParent,
      @NonNull LinearLayout shareDownload, @NonNull ConstraintLayout topView,
      @NonNull RadiusImageView userHeardIv, @NonNull TextView vipEndTimeTv,
      @NonNull TextView vipHint, @NonNull TextView vipTypeName, @NonNull LinearLayout yqmParent,
      @NonNull TextView yqmTv) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.bgView = bgView;
    this.copyBtn = copyBtn;
    this.editUserInfo = editUserInfo;
    this.feedback = feedback;
    this.ivBaseTitleLeft = ivBaseTitleLeft;
    this.kfBtn = kfBtn;
    this.logOut = logOut;
    this.loginBtn = loginBtn;
    this.membership = membership;
    this.message = message;
    this.mineVipIv = mineVipIv;
    this.myCollection = myCollection;
    this.myInvite = myInvite;
    this.myMeeting = myMeeting;
    this.myOrder = myOrder;
    this.myTtCollection = myTtCollection;
    this.privacyPolicy = privacyPolicy;
    this.qyNameTv = qyNameTv;
    this.rzParent = rzParent;
    this.shareDownload = shareDownload;
    this.topView = topView;
    this.userHeardIv = userHeardIv;
    this.vipEndTimeTv = vipEndTimeTv;
    this.vipHint = vipHint;
    this.vipTypeName = vipTypeName;
    this.yqmParent = yqmParent;
    this.yqmTv = yqmTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params since attach is false here. Attaching happens on the
    // next lines, and a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the error below can name the missing view.
    int id;
    // The twenty-eight lookups run in field order, and the first null exits with id naming that
    // view. For example, if my_invite is absent, the thirteen lookups before it (about_us through
    // my_collection) succeed, and id ends as my_invite's id. Later views are then never looked up,
    // so one missing id hides any other missing ids after it.
    missingId: {
      id = R.id.about_us;
      LinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      ImageView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.editUserInfo;
      // The generic lookup result is cast to QMUILinearLayout on assignment, so a wrong class here
      // throws ClassCastException, not the missing-view error below.
      QMUILinearLayout editUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (editUserInfo == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.iv_base_title_left;
      ImageView ivBaseTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseTitleLeft == null) {
        break missingId;
      }

      id = R.id.kfBtn;
      ImageView kfBtn = ViewBindings.findChildViewById(rootView, id);
      if (kfBtn == null) {
        break missingId;
      }

      id = R.id.logOut;
      TextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.membership;
      TextView membership = ViewBindings.findChildViewById(rootView, id);
      if (membership == null) {
        break missingId;
      }

      id = R.id.message;
      LinearLayout message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.mine_vip_iv;
      ImageView mineVipIv = ViewBindings.findChildViewById(rootView, id);
      if (mineVipIv == null) {
        break missingId;
      }

      id = R.id.my_collection;
      LinearLayout myCollection = ViewBindings.findChildViewById(rootView, id);
      if (myCollection == null) {
        break missingId;
      }

      id = R.id.my_invite;
      LinearLayout myInvite = ViewBindings.findChildViewById(rootView, id);
      if (myInvite == null) {
        break missingId;
      }

      id = R.id.my_meeting;
      LinearLayout myMeeting = ViewBindings.findChildViewById(rootView, id);
      if (myMeeting == null) {
        break missingId;
      }

      id = R.id.my_order;
      LinearLayout myOrder = ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.my_tt_collection;
      LinearLayout myTtCollection = ViewBindings.findChildViewById(rootView, id);
      if (myTtCollection == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.qyNameTv;
      TextView qyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (qyNameTv == null) {
        break missingId;
      }

      id = R.id.rz_parent;
      LinearLayout rzParent = ViewBindings.findChildViewById(rootView, id);
      if (rzParent == null) {
        break missingId;
      }

      id = R.id.share_download;
      LinearLayout shareDownload = ViewBindings.findChildViewById(rootView, id);
      if (shareDownload == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Resolves the nested ConstraintLayout among the root's descendants. The root's own type is
      // checked separately by the cast in the return statement.
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.user_heard_iv;
      // The declared type is RadiusImageView, so the layout's view under user_heard_iv must be
      // that class or a subclass.
      RadiusImageView userHeardIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeardIv == null) {
        break missingId;
      }

      id = R.id.vipEndTimeTv;
      TextView vipEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (vipEndTimeTv == null) {
        break missingId;
      }

      id = R.id.vip_hint;
      TextView vipHint = ViewBindings.findChildViewById(rootView, id);
      if (vipHint == null) {
        break missingId;
      }

      id = R.id.vip_type_name;
      TextView vipTypeName = ViewBindings.findChildViewById(rootView, id);
      if (vipTypeName == null) {
        break missingId;
      }

      id = R.id.yqm_parent;
      LinearLayout yqmParent = ViewBindings.findChildViewById(rootView, id);
      if (yqmParent == null) {
        break missingId;
      }

      id = R.id.yqm_tv;
      TextView yqmTv = ViewBindings.findChildViewById(rootView, id);
      if (yqmTv == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. Any other root class throws
      // ClassCastException here, after all twenty-eight lookups have succeeded.
      return new ActivityMineBinding((ConstraintLayout) rootView, aboutUs, bgView, copyBtn,
          editUserInfo, feedback, ivBaseTitleLeft, kfBtn, logOut, loginBtn, membership, message,
          mineVipIv, myCollection, myInvite, myMeeting, myOrder, myTtCollection, privacyPolicy,
          qyNameTv, rzParent, shareDownload, topView, userHeardIv, vipEndTimeTv, vipHint,
          vipTypeName, yqmParent, yqmTv);
    }
    // id still holds the first failed lookup, so a missing my_invite gives "Missing required view
    // with ID: <package>:id/my_invite".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
