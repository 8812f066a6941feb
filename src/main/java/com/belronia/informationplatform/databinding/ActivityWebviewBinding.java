/*
 * Binds the activity_webview layout to typed fields for a plain View line, a ProgressBar and a
 * WebView under a LinearLayout root. inflate produces the view tree and passes it to bind, which
 * checks the three ids in order and then calls the private constructor. A missing child makes bind
 * throw NullPointerException with that child's resource name.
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

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mapFindTitleLine;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final WebView wb;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached through addView below, and only when
    // attachToParent is true, so a null parent is allowed only when it is false.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // map_find_title_line is searched as a plain View, so any view type with that id passes the
    // check.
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

      // Reached only when all three lookups returned non-null; the cast still requires a
      // LinearLayout root.
      return new ActivityWebviewBinding((LinearLayout) rootView, mapFindTitleLine, progressBar1,
          wb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
