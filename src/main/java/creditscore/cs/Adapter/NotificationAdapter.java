/*
 * Binds the caller's list of notification rows to list items, one item per element. getView
 * inflates list_item_notification only when no recycled row is offered. It sets the Baloo font on
 * the new row once and caches its three TextViews in a ViewHolder kept as the row's tag. Every
 * call then sets the bold font on the title and fills in the texts for that position.
 */
package creditscore.cs.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import creditscore.cs.Model.DataModel;
import creditscore.cs.R;
import creditscore.cs.Utils.Font;
import creditscore.cs.Utils.Function;

import java.util.List;

/**
 * Shows one row per notification: title, message and date. The constructor keeps the caller's
 * list reference.
 */
public class NotificationAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private List<DataModel> notificationList;
    Context mContext;

    public NotificationAdapter(Context context, List<DataModel> notificationList) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.notificationList = notificationList;
    }

    @Override
    public int getCount() {
        return notificationList.size();
    }

    @Override
    public Object getItem(int position) {
        return notificationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_notification, parent, false);
            // Done only at inflation, so recycled rows keep the font without walking the tree
            // again.
            Font.FONT_BALOO.applyAllView(mContext, (ViewGroup) convertView);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Runs after the Baloo pass on every bind, so the title ends up bold even on a recycled
        // row.
        Font.FONT_BOLD.apply(mContext, viewHolder.txtTitle);

        viewHolder.txtTitle.setText(notificationList.get(position).getNotificationTitle());
        viewHolder.txtMessage.setText(notificationList.get(position).getNotificationDesc());
        // The server date is reformatted from yyyy-MM-dd to dd-MM-yyyy; text that does not parse
        // is shown as it came.
        viewHolder.txtDate.setText(Function.convertIndianDateFormat(notificationList.get(position).getNotificationDate()));

        return convertView;
    }

    private class ViewHolder {

        TextView txtTitle, txtMessage, txtDate;

        public ViewHolder(View row) {
            txtTitle = (TextView) row.findViewById(R.id.txtTitle);
            txtMessage = (TextView) row.findViewById(R.id.txtMessage);
            txtDate = (TextView) row.findViewById(R.id.txtDate);
        }
    }
}
