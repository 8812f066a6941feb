/*
 * Binds the activity_webview_title layout to the same three fields as ActivityWebviewBinding (a
 * View line, a ProgressBar and a WebView), but inflates its own layout resource. inflate leads to
 * bind, which resolves the ids in the order map_find_title_line, progressBar1, wb. It builds the
 * binding only if all three are found and otherwise throws NullPointerException naming the first
 * one missing.
 */
package com.belronia.informationplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belronia.informationplatform.R;

public final class ActivityWebviewTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mapFindTitleLine;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final WebView wb;

  private ActivityWebviewTitleBinding(@NonNull LinearLayout rootView,
      @NonNull View mapFindTitleLine, @NonNull ProgressBar progressBar1, @NonNull WebView wb) {
    this.rootView = rootView;
    this.mapFindTitleLine = mapFindTitleLine;
    this.progressBar1 = progressBar1;
    this.wb = wb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates activity_webview_title without attaching; attaching happens only in the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the value from the last lookup tried, so if wb alone is missing, the message names
    // wb after the first two checks have passed.
    missingId: {
      id = R.id.map_find_title_line;
      View mapFindTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (mapFindTitleLine == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.wb;
      WebView wb = ViewBindings.findChildViewById(rootView, id);
      if (wb == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, the type getRoot declares.
      return new ActivityWebviewTitleBinding((LinearLayout) rootView, mapFindTitleLine, progressBar1,
          wb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
