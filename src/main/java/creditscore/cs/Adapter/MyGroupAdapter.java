/*
 * Supplies an AdapterView, such as a ListView, with one row per DataModel in a caller-supplied
 * list, showing each entry's group id, user name and mobile number. The list is stored by
 * reference, not copied, so each row shows whatever the list holds when it is drawn. getView
 * inflates a row only when no recycled view is offered, and caches the row's three TextViews in a
 * ViewHolder kept in its tag.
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

import java.util.ArrayList;

public class MyGroupAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private ArrayList<DataModel> myGroupList;
    Context mContext;

    public MyGroupAdapter(Context context, ArrayList<DataModel> myGroupList) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.myGroupList = myGroupList;
    }

    @Override
    public int getCount() {
        return myGroupList.size();
    }

    @Override
    public Object getItem(int position) {
        return myGroupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the id, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_main_group, parent, false);
            Font.FONT_BALOO.applyAllView(mContext, (ViewGroup) convertView);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Bold is applied on every bind, after the row-wide font that is set once at inflation.
        Font.FONT_BOLD.apply(mContext, viewHolder.txtUserCounter);
        Font.FONT_BOLD.apply(mContext, viewHolder.txtUserName);

        // String.valueOf produces text here; if the getter returns an int, passing it straight to
        // setText would pick setText(int), which treats the number as a string resource id.
        viewHolder.txtUserCounter.setText(String.valueOf(myGroupList.get(position).getMyGroupId()));
        viewHolder.txtUserName.setText(Function.Capitalize(myGroupList.get(position).getMyGroupUserName()));
        viewHolder.txtMobile.setText(String.valueOf(myGroupList.get(position).getMyGroupMobileNumber()));

        return convertView;
    }

    private class ViewHolder {

        TextView txtUserCounter, txtUserName, txtMobile;

        public ViewHolder(View row) {
            txtUserCounter = (TextView) row.findViewById(R.id.counter);
            txtUserName = (TextView) row.findViewById(R.id.txtUserName);
            txtMobile = (TextView) row.findViewById(R.id.txtMobile);
        }
    }
}
