/*
 * Turns one points-rule response into four text views of a RecyclerView row: sign-in rewards, gift
 * limits, a fixed note, and tiered payment rewards. The constructor looks the views up once, and
 * bindItemData refills them from a PointRuleResponse each time the row is bound.
 */
package com.torbelio.kh.old.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.mine.data.remote.PointRuleResponse;

import java.util.List;

public class ViewHodlerIntegral extends RecyclerView.ViewHolder {

    private TextView tv1, tv2, tv4, tv5;

    public ViewHodlerIntegral(View itemView) {
        super(itemView);

        tv1 = itemView.findViewById(R.id.tv1);
        tv4 = itemView.findViewById(R.id.tv4);
        tv5 = itemView.findViewById(R.id.tv5);
        tv2 = itemView.findViewById(R.id.tv2);
    }

    /**
     * 绑定数据
     */
    public void bindItemData(PointRuleResponse bean) {
        // Builds one sentence from five sign-in values: first, second and third consecutive
        // sign-ins, each later one, and the restart amount after a break.
        tv1.setText("首次签到获"+bean.getFirstSign()+"积分，连续两次签到获"+bean.getTwoConsecutiveSign()+"积分，连续三次签到获得"+
                bean.getThirdConsecutiveSign()+"积分，后面连续签到一次都可获得"+bean.getAfterSign()+"积分；积分签到中断需重新从第一次获得"+bean.getResetSign()+"积分开始累计。");

        tv4.setText("每次赠送" + bean.getSongSign() + "积分，每天每人最多接受" + bean.getAcceptCount() + "次赠送或者赠送" + bean.getGetCount() + "次，仅限亲友团。");

        tv5.setText("1.后期推出积分商城功能，可以使用积分在商城中兑换商品。");


        List<PointRuleResponse.ListBean> list = bean.getList();
        // The tier text reads indexes 0 to 3, so it is set only when the list has at least four
        // tiers. With a null list or three or fewer tiers, tv2 keeps whatever text it already
        // held.
        if (list != null && list.size() > 3) {
            // The first three tiers show a lower-to-upper range with its points. The fourth shows
            // only its lower limit as an open-ended top bracket. Any tiers after index 3 are
            // ignored.
            tv2.setText(
                    "单次缴费" + list.get(0).getLowerLimit() + "-"
                            + list.get(0).getHignLimit() + "元，获"
                            + list.get(0).getAcquirePoint() + "积分；"

                            + list.get(1).getLowerLimit() + "-"
                            + list.get(1).getHignLimit() + "元，获"
                            + list.get(1).getAcquirePoint() + "积分；"

                            + list.get(2).getLowerLimit() + "-"
                            + list.get(2).getHignLimit() + "获"
                            + list.get(2).getAcquirePoint() + "积分；"

                            + list.get(3).getLowerLimit() + "及以上获"
                            + list.get(3).getAcquirePoint() + "积分。"
            );
        }


    }
}
