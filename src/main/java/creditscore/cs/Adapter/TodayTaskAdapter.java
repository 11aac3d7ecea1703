/*
 * Renders task records as rows titled from the task_name format string and the task id, and turns
 * a tap into a fragment switch inside the hosting activity. The context must be an
 * AppCompatActivity whose layout has R.id.main_fragment, because the click handler casts it and
 * replaces that container. A tap also writes status 2 to the "TaskPreferences" store through
 * PrefManager, under a key built from the row position. Status 2 is one of the values the adapter
 * shows as tappable.
 */
package creditscore.cs.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import creditscore.cs.Fragment.QuestionFragment;
import creditscore.cs.Model.DataModel;
import creditscore.cs.R;
import creditscore.cs.Utils.Font;
import creditscore.cs.Utils.PrefManager;

import java.util.List;

/**
 * Shows one row per task. The status decides whether a row can be tapped and how it looks. A tap
 * opens QuestionFragment for that task.
 */
public class TodayTaskAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    Context mContext;
    private List<DataModel> todayTaskList;
    /**
     * The preference store named "TaskPreferences" is opened once here and written by each row
     * tap.
     */
    private PrefManager taskPrefManager;

    public TodayTaskAdapter(Context context, List<DataModel> todayTaskList) {
        mContext = context;
        this.todayTaskList = todayTaskList;
        mInflater = LayoutInflater.from(mContext);
        taskPrefManager = new PrefManager(mContext, "TaskPreferences");
    }

    @Override
    public int getCount() {
        return todayTaskList.size();
    }

    @Override
    public Object getItem(int position) {
        return todayTaskList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_task_item, parent, false);
            Font.FONT_TITLE.applyAllView(mContext, (ViewGroup) convertView);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        Font.FONT_BOLD.apply(mContext, viewHolder.txtTaskName);

        viewHolder.txtTaskName.setText(String.format(mContext.getString(R.string.task_name), todayTaskList.get(position).getTaskId()));
        int status = todayTaskList.get(position).getTaskStatus();

        // Statuses -1 and 2 give an enabled row with the normal look, 0 gives a disabled failed
        // row, and 1 gives a disabled successful row. Each listed case sets click state,
        // background and icon together, so a recycled row drops its old look. A value outside
        // these four changes none of them.
        switch (status) {
            case -1:
            case 2:
                convertView.setClickable(true);
                convertView.setEnabled(true);
                viewHolder.viewStatus.setBackgroundResource(R.drawable.bg_normal_task);
                viewHolder.imgStatus.setImageResource(R.drawable.ic_normal);
                break;
            case 0:
                convertView.setClickable(false);
                convertView.setEnabled(false);
                viewHolder.viewStatus.setBackgroundResource(R.drawable.bg_failed_task);
                viewHolder.imgStatus.setImageResource(R.drawable.ic_failed);
                break;
            case 1:
                convertView.setClickable(false);
                convertView.setEnabled(false);
                viewHolder.viewStatus.setBackgroundResource(R.drawable.bg_success_task);
                viewHolder.imgStatus.setImageResource(R.drawable.ic_success);
                break;
        }

        final View finalConvertView = convertView;
        // A new listener is set on every bind and replaces the one from the position this row
        // showed before, so the captured position always matches the row's current data.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is disabled first, so further taps on it are ignored while the fragment
                // transaction is pending.
                finalConvertView.setClickable(false);
                finalConvertView.setEnabled(false);
                Bundle bundle = new Bundle();
                // The fragment receives the task id minus one, so task 3 is opened with taskId 2.
                bundle.putInt("taskId", todayTaskList.get(position).getTaskId() - 1);
                QuestionFragment questionFragment = new QuestionFragment();
                questionFragment.setArguments(bundle);
                ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment, questionFragment, String.format(mContext.getString(R.string.task_name), todayTaskList.get(position).getTaskId())).commit();
                ((AppCompatActivity) mContext).setTitle(String.format(mContext.getString(R.string.task_name), todayTaskList.get(position).getTaskId()));
                // The key uses the row position, so tapping the first row writes taskStatus_0 with
                // value 2, whatever that task's id is.
                taskPrefManager.setInteger("taskStatus_" + position, 2);
            }
        });


        return convertView;
    }

    private class ViewHolder {

        TextView txtTaskName;
        View viewStatus;
        ImageView imgStatus;

        public ViewHolder(View row) {
            txtTaskName = (TextView) row.findViewById(R.id.txtTaskName);
            viewStatus = row.findViewById(R.id.viewStatus);
            imgStatus = (ImageView) row.findViewById(R.id.imgStatus);
        }
    }
}
