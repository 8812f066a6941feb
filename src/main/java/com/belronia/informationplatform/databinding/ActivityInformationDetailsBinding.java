/*
 * Gives typed, non-null access to twenty-nine id-bearing views of the activity_information_details
 * layout and to its LinearLayout root. Callers can inflate the layout through inflate, which
 * passes the new view to bind, or they can pass an existing view tree straight to bind. bind looks
 * up every id in a fixed order and throws at the first one that is absent, so a binding object
 * exists only when all twenty-nine views were found. The object holds only these final references
 * and has no other state or behaviour.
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

import com.common.baselibrary.widget.layout.QMUIConstraintLayout;
import com.common.baselibrary.widget.view.MyListView;
import com.belronia.informationplatform.R;
import com.belronia.informationplatform.widget.PieChartView;

/**
 * The constructor is private, so bind is the only way to create an instance. Each public field
 * therefore refers to a view found beneath the root of one view tree, and it stays fixed for the
 * life of the object.
 */
public final class ActivityInformationDetailsBinding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot. bind casts the supplied view to
   * LinearLayout, so a layout whose root is another type fails there with a ClassCastException and
   * never reaches this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseTitleName;

  @NonNull
  public final LinearLayout btnParent;

  @NonNull
  public final QMUIConstraintLayout contenParent;

  @NonNull
  public final MyListView fileLv;

  @NonNull
  public final TextView goVip;

  @NonNull
  public final ImageView hintIv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView hintVoteTv;

  /**
   * This field is a LinearLayout despite its Tv ending, so text methods such as setText are not
   * available on it. If the view carrying this id is of another type, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout introTv;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final TextView inviteCodeHint;

  @NonNull
  public final ImageView ivBaseTitleLeft;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout needVipParent;

  @NonNull
  public final PieChartView pieChart;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final ConstraintLayout rlBaseTitle;

  @NonNull
  public final LinearLayout saveImage;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final LinearLayout sharePyq;

  @NonNull
  public final LinearLayout shareWx;

  @NonNull
  public final LinearLayout timeParent;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView titleRightIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView vipHintTv;

  @NonNull
  public final MyListView voteLv;

  @NonNull
  public final LinearLayout voteParent;

  /**
   * Stores the references exactly as bind passes them, in field order. Adding a view means
   * changing the fields, this parameter list and the constructor call at the end of bind together.
   */
  private ActivityInformationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseTitleName, @NonNull LinearLayout btnParent,
      @NonNull QMUIConstraintLayout contenParent, @NonNull MyListView fileLv,
      @NonNull TextView goVip, @NonNull ImageView hintIv, @NonNull TextView hintTv,
      @NonNull TextView hintVoteTv, @NonNull LinearLayout introTv, @NonNull TextView inviteCode,
      @NonNull TextView inviteCodeHint, @NonNull ImageView ivBaseTitleLeft,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout needVipParent,
      @NonNull PieChartView pieChart, @NonNull ImageView qrIv,
      @NonNull ConstraintLayout rlBaseTitle, @NonNull LinearLayout saveImage,
      @NonNull TextView sendBtn, @NonNull LinearLayout sharePyq, @NonNull LinearLayout shareWx,
      @NonNull LinearLayout timeParent, @NonNull TextView timeTv, @NonNull ImageView titleRightIv,
      @NonNull TextView titleTv, @NonNull ImageView topImage, @NonNull TextView vipHintTv,
      @NonNull MyListView voteLv, @NonNull LinearLayout voteParent) {
    this.rootView = rootView;
    this.baseTitleName = baseTitleName;
    this.btnParent = btnParent;
    this.contenParent = contenParent;
    this.fileLv = fileLv;
    this.goVip = goVip;
    this.hintIv = hintIv;
    this.hintTv = hintTv;
    this.hintVoteTv = hintVoteTv;
    this.introTv = introTv;
    this.inviteCode = inviteCode;
    this.inviteCodeHint = inviteCodeHint;
    this.ivBaseTitleLeft = ivBaseTitleLeft;
    this.linearLayout = linearLayout;
    this.needVipParent = needVipParent;
    this.pieChart = pieChart;
    this.qrIv = qrIv;
    this.rlBaseTitle = rlBaseTitle;
    this.saveImage = saveImage;
    this.sendBtn = sendBtn;
    this.sharePyq = sharePyq;
    this.shareWx = shareWx;
    this.timeParent = timeParent;
    this.timeTv = timeTv;
    this.titleRightIv = titleRightIv;
    this.titleTv = titleTv;
    this.topImage = topImage;
    this.vipHintTv = vipHintTv;
    this.voteLv = voteLv;
    this.voteParent = voteParent;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowing ViewBinding's View return type so
   * callers get LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's XML layout attributes
   * are not resolved against any container, and the view is left unattached for the caller to
   * place.
   */
  @NonNull
  public static ActivityInformationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityInformationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build the root's layout
    // parameters from parent. It also keeps the returned view as the layout's own root rather than
    // parent, which is what bind needs in order to search its children.
    View root = inflater.inflate(R.layout.activity_information_details, parent, false);
    // Attaching happens here, before bind runs, so if bind then throws for a missing id, the root
    // has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout, not only one made by inflate here. The
   * first null lookup sends control out of the labelled block with id still holding that id, and
   * the code after the block turns it into an exception.
   */
  @NonNull
  public static ActivityInformationDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if both fileLv and voteLv are absent, the lookups succeed up to contenParent and id
    // is then set to R.id.fileLv. The fileLv lookup returns null and the break skips every later
    // lookup, so the message names fileLv, not voteLv.
    missingId: {
      id = R.id.base_title_name;
      // findChildViewById searches the views under rootView but not rootView itself. It returns
      // null when rootView is not a ViewGroup, so a bare view fails at this first id.
      TextView baseTitleName = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleName == null) {
        break missingId;
      }

      id = R.id.btnParent;
      LinearLayout btnParent = ViewBindings.findChildViewById(rootView, id);
      if (btnParent == null) {
        break missingId;
      }

      id = R.id.contenParent;
      QMUIConstraintLayout contenParent = ViewBindings.findChildViewById(rootView, id);
      if (contenParent == null) {
        break missingId;
      }

      id = R.id.fileLv;
      MyListView fileLv = ViewBindings.findChildViewById(rootView, id);
      if (fileLv == null) {
        break missingId;
      }

      id = R.id.go_vip;
      TextView goVip = ViewBindings.findChildViewById(rootView, id);
      if (goVip == null) {
        break missingId;
      }

      id = R.id.hintIv;
      ImageView hintIv = ViewBindings.findChildViewById(rootView, id);
      if (hintIv == null) {
        break missingId;
      }

      id = R.id.hintTv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.hint_vote_tv;
      TextView hintVoteTv = ViewBindings.findChildViewById(rootView, id);
      if (hintVoteTv == null) {
        break missingId;
      }

      id = R.id.introTv;
      LinearLayout introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.inviteCode;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.inviteCodeHint;
      TextView inviteCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeHint == null) {
        break missingId;
      }

      id = R.id.iv_base_title_left;
      ImageView ivBaseTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseTitleLeft == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.need_vip_parent;
      LinearLayout needVipParent = ViewBindings.findChildViewById(rootView, id);
      if (needVipParent == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChartView pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.qrIv;
      ImageView qrIv = ViewBindings.findChildViewById(rootView, id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.rl_base_title;
      ConstraintLayout rlBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlBaseTitle == null) {
        break missingId;
      }

      id = R.id.saveImage;
      LinearLayout saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.sharePyq;
      LinearLayout sharePyq = ViewBindings.findChildViewById(rootView, id);
      if (sharePyq == null) {
        break missingId;
      }

      id = R.id.shareWx;
      LinearLayout shareWx = ViewBindings.findChildViewById(rootView, id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.timeParent;
      LinearLayout timeParent = ViewBindings.findChildViewById(rootView, id);
      if (timeParent == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_right_iv;
      ImageView titleRightIv = ViewBindings.findChildViewById(rootView, id);
      if (titleRightIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.vip_hint_tv;
      TextView vipHintTv = ViewBindings.findChildViewById(rootView, id);
      if (vipHintTv == null) {
        break missingId;
      }

      id = R.id.voteLv;
      MyListView voteLv = ViewBindings.findChildViewById(rootView, id);
      if (voteLv == null) {
        break missingId;
      }

      id = R.id.vote_parent;
      LinearLayout voteParent = ViewBindings.findChildViewById(rootView, id);
      if (voteParent == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so none of the constructor arguments
      // is null.
      return new ActivityInformationDetailsBinding((LinearLayout) rootView, baseTitleName,
          btnParent, contenParent, fileLv, goVip, hintIv, hintTv, hintVoteTv, introTv, inviteCode,
          inviteCodeHint, ivBaseTitleLeft, linearLayout, needVipParent, pieChart, qrIv, rlBaseTitle,
          saveImage, sendBtn, sharePyq, shareWx, timeParent, timeTv, titleRightIv, titleTv, topImage,
          vipHintTv, voteLv, voteParent);
    }
    // getResourceName gives the id's full package:type/entry name, which makes the message
    // readable. This line runs only after a break, so id is always the one whose lookup just
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that resource name; in the case
    // traced above, the name ends in id/fileLv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
