/*
 * Gives typed access to the three views of the fragment_search_agent layout: an EditText, a
 * ListView and a TextView. The inflate overloads build the tree and pass its root to bind; bind
 * checks that each view exists, in a fixed order, and builds the binding only if all are present.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class FragmentSearchAgentBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fragmentSearchAgentEtContent;

  @NonNull
  public final ListView fragmentSearchAgentLvAgentList;

  /**
   * Although it sits in the agent search layout, its id and name use the search_car prefix; bind
   * looks it up by exactly that id.
   */
  @NonNull
  public final TextView fragmentSearchCarTxtToSearch;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has found.
   */
  private FragmentSearchAgentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fragmentSearchAgentEtContent,
      @NonNull ListView fragmentSearchAgentLvAgentList,
      @NonNull TextView fragmentSearchCarTxtToSearch) {
    this.rootView = rootView;
    this.fragmentSearchAgentEtContent = fragmentSearchAgentEtContent;
    this.fragmentSearchAgentLvAgentList = fragmentSearchAgentLvAgentList;
    this.fragmentSearchCarTxtToSearch = fragmentSearchCarTxtToSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's own root; attaching happens below,
    // and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAgentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks out here, leaving id set to the view that failed and
    // skipping the return.
    missingId: {
      id = R.id.fragment_search_agent_et_content;
      EditText fragmentSearchAgentEtContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchAgentEtContent == null) {
        break missingId;
      }

      id = R.id.fragment_search_agent_lv_agent_list;
      ListView fragmentSearchAgentLvAgentList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchAgentLvAgentList == null) {
        break missingId;
      }

      id = R.id.fragment_search_car_txt_to_search;
      TextView fragmentSearchCarTxtToSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchCarTxtToSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new FragmentSearchAgentBinding((LinearLayout) rootView, fragmentSearchAgentEtContent,
          fragmentSearchAgentLvAgentList, fragmentSearchCarTxtToSearch);
    }
    // Example: if the ListView is missing, id still holds
    // R.id.fragment_search_agent_lv_agent_list, and that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
