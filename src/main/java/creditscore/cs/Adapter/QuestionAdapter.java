/*
 * Lists the questions held in the static array Constant.mData, one row per outer element, showing
 * a running serial number and the element's first entry as the question text. No data is passed
 * in; the count and the items come straight from that shared array on each call. Rows are inflated
 * only when no recycled view is offered, and their views are cached in a ViewHolder kept in the
 * row's tag.
 */
package creditscore.cs.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import creditscore.cs.R;
import creditscore.cs.Utils.Constant;
import creditscore.cs.Utils.Font;

public class QuestionAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    Context mContext;

    public QuestionAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return Constant.mData.length;
    }

    @Override
    public Object getItem(int position) {
        return Constant.mData[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_question, parent, false);
            Font.FONT_BALOO.applyAllView(mContext, (ViewGroup) convertView);

            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Font.FONT_BOLD.apply(mContext, viewHolder.txtSrNo);

        // Backgrounds alternate by position: row 0 gets bg_top, row 1 bg_bottom, and row 2 bg_top
        // again. Both branches set a resource, so a recycled row never keeps the other background.
        if (position % 2 == 0) {
            viewHolder.layoutMain.setBackgroundResource(R.drawable.bg_top);
        } else {
            viewHolder.layoutMain.setBackgroundResource(R.drawable.bg_bottom);
        }

        // Numbering starts at 1, so position 0 shows "1". String.valueOf is needed because
        // setText(int) would treat the number as a resource id.
        viewHolder.txtSrNo.setText(String.valueOf(position + 1));
        viewHolder.txtQuestion.setText(Constant.mData[position][0]);
        return convertView;
    }

    private class ViewHolder {

        TextView txtSrNo, txtQuestion;
        LinearLayout layoutMain;

        public ViewHolder(View row) {
            txtSrNo = (TextView) row.findViewById(R.id.txtSrNo);
            txtQuestion = (TextView) row.findViewById(R.id.txtQuestion);
            layoutMain = (LinearLayout) row.findViewById(R.id.layoutMain);
        }
    }
}
