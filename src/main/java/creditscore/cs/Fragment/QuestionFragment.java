/*
 * Shows the question list for one task, with banner ads above and below. A tap on a row calls
 * Function.ShowAdmobIntersAds with taskId + 1 and the row position. It then replaces the main
 * fragment with a ResultFragments carrying that position and taskId. The activity title is set
 * from the first column of that row of Constant.mData.
 */
package creditscore.cs.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import creditscore.cs.Adapter.QuestionAdapter;
import creditscore.cs.R;
import creditscore.cs.Utils.Constant;
import creditscore.cs.Utils.Font;
import creditscore.cs.Utils.Function;
import creditscore.cs.Utils.PrefManager;

public class QuestionFragment extends Fragment {

    /**
     * Static, so the id from the most recently created view is shared by all instances and read by
     * the click handler.
     */
    public static int taskId;
    private View myView;
    private ListView listView;
    private QuestionAdapter adapter;
    private PrefManager taskPrefManager;
    private RelativeLayout bannerTopLayout, bannerBottomLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        myView = inflater.inflate(R.layout.fragment_question, container, false);
        Font.FONT_BALOO.applyAllView(getActivity(), (ViewGroup) myView);

        // getArguments must be non-null here; a missing taskId key yields 0.
        taskId = getArguments().getInt("taskId");

        taskPrefManager = new PrefManager(getActivity(), "TaskPreferences");

        bannerTopLayout = (RelativeLayout) myView.findViewById(R.id.bannerTopLayout);
        bannerBottomLayout = (RelativeLayout) myView.findViewById(R.id.bannerBottomLayout);

        Function.CommonAdmobBannerAds(getActivity(), bannerTopLayout);
        Function.CommonAdmobBannerAds(getActivity(), bannerBottomLayout);

        listView = (ListView) myView.findViewById(R.id.questionList);
        adapter = new QuestionAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Function.ShowAdmobIntersAds(getActivity(), taskId + 1, position);

                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putInt("taskId", taskId);
                ResultFragments queryFragment = new ResultFragments();
                queryFragment.setArguments(bundle);
                // replace without addToBackStack, so this list is not kept on the back stack; the
                // row's first mData column serves as both the tag and the title.
                getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.main_fragment, queryFragment, Constant.mData[position][0])
                        .commit();

                getActivity().setTitle(Constant.mData[position][0]);

            }
        });

        return myView;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
    }
}
