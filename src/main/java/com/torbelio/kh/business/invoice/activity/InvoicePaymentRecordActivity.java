/*
 * Lists the payment records of one invoice. The invoice bean is received as a serializable intent
 * extra from the details screen. onCreate inflates the layout, binds the views, then calls
 * initdata. initdata feeds the bean's detailList into InvoicePaymentRecordAdapter on a vertical
 * linear RecyclerView.
 */
package com.torbelio.kh.business.invoice.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.old.adapter.InvoicePaymentRecordAdapter;
import com.torbelio.kh.old.bean.InvoiceHistoryDataBean;

import java.util.ArrayList;
import java.util.List;

public class InvoicePaymentRecordActivity extends AppCompatActivity {
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mfix)
    TextView mfix;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private InvoiceHistoryDataBean.InvoiceHistoryDataBeanPd mInvoiceHistoryDataBeanPd;
    InvoicePaymentRecordAdapter recordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_payment_record);
        ButterKnife.bind(this);
        initdata();
    }


    private void initdata() {
        mTilte.setText("发票缴费记录");
        // The key must match the one used by InvoiceHistoryDetailsActivity when it starts this
        // screen, or no bean is found.
        mInvoiceHistoryDataBeanPd = (InvoiceHistoryDataBean.InvoiceHistoryDataBeanPd) getIntent().getSerializableExtra("mInvoiceHistoryDataBeanPd");

        List<InvoiceHistoryDataBean.DetailList> detailList;
        // A null detailList is replaced by an empty list, so the adapter always gets a list and
        // the screen shows no rows instead of failing.
        if(mInvoiceHistoryDataBeanPd.detailList == null){
            detailList = new ArrayList<>();
        }else{
            detailList = mInvoiceHistoryDataBeanPd.detailList;
        }
        recordAdapter = new InvoicePaymentRecordAdapter(detailList,InvoicePaymentRecordActivity.this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(recordAdapter);
    }


    @OnClick(R.id.ret)
    public void onViewClicked() {
        finish();
    }
}
