/*
 * Screen reached by the route /module/index that shows a four-column grid of function entries and
 * opens an entry's route when tapped. Router arguments are injected into the public fields in
 * initView, and onResume asks the presenter for entries whenever the grid is empty. Results come
 * back through showFunctions, which replaces the list, or showErrorMsg; both stop the refresh
 * spinner. A tap passes a repeat-click check, then goPlugin sends the entry's parameters with the
 * route, first rebuilding the url of /app/h5 routes from extension values.
 */
package cn.aldevia.moudle.index;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.moudle.base.activity.AbsBaseActivity;
import cn.aldevia.moudle.base.util.AntiShakeUtils;
import cn.aldevia.moudle.index.adapter.IndexItemAdapter;
import cn.aldevia.moudle.index.contact.ModuleIndexContact;
import cn.aldevia.moudle.index.entity.ModulRoute;
import cn.aldevia.moudle.index.entity.NodeIndex;
import cn.aldevia.moudle.index.presenter.ModuleIndexPresenter;
import cn.aldevia.router.BANavigationCallback;
import cn.aldevia.router.BARoute;
import cn.aldevia.router.BARouter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Route(path = "/module/index")
public class ModuleIndexActivity extends AbsBaseActivity<ModuleIndexPresenter> implements ModuleIndexContact.ModuleIndexView {

    private IndexItemAdapter adapter;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Autowired(name = "extension")
    public HashMap<String, Object> extension;
    @Autowired(name = "id")
    public String id;
    @Autowired(name = "source")
    public String source;
    @Autowired(name = "identifier")
    public String identifier;

    /**
     * Returns the extension value under the given key, or null when no extension was passed.
     */
    private Object getExtencps(String id) {
        if (extension != null) {
            return extension.get(id);
        } else {
            return null;
        }
    }

    /**
     * For /app/h5 routes with an extension, each query entry whose value reads {name} becomes
     * name's extension value, URI-encoded; entries without braces or without a value are dropped.
     * E.g. query {uid: {userId}, lang: en}, extension {userId: 42} and url page give page?uid=42;
     * with url page?a=1 the result is page?uid=42&a=1.
     */
    private void goPlugin(ModulRoute route) {
        BARoute barRoute = BARouter.getInstance().build(route.path);
        //extension参数分解
        if (barRoute.getPath().equals("/app/h5") && extension != null) {
            Map<String, String> queryNodes = (Map<String, String>) route.parameters.get("query");
            if (queryNodes != null) {
                String url = (String) route.parameters.get("url");
                StringBuilder stringBuilder = new StringBuilder();
                Set<String> keys = queryNodes.keySet();
                for (String key : keys) {
                    String queryValue = queryNodes.get(key);
                    if (queryValue != null && queryValue.startsWith("{") && queryValue.endsWith("}")) {
                        Object value = getExtencps(queryValue.substring(1, queryValue.length() - 1));
                        if (value != null) {
                            stringBuilder.append(key).append("=").append(Uri.encode(value.toString())).append("&");
                        }
                    }
                }

                //组合新的url
                String[] urlNods = url.split("\\?");
                // With no existing query the trailing & is cut off, leaving a bare ? if nothing
                // was added; with one, the builder's trailing & joins the new pairs to the old.
                if (urlNods.length == 1) {
                    // drop the trailing "&", if any parameter was added
                    url = urlNods[0] + "?" + (stringBuilder.length() > 0
                            ? stringBuilder.substring(0, stringBuilder.length() - 1) : "");
                } else {
                    url = urlNods[0] + "?" + stringBuilder.toString() + urlNods[1];
                }

                // The query map is swapped for the rebuilt url so it is not also sent as its own
                // parameter below.
                route.parameters.remove("query");
                route.parameters.put("url", url);
            }
        }

        // Every remaining parameter, including a rebuilt url, is passed to the route as is.
        if (route.parameters != null) {
            Set<String> keySet = route.parameters.keySet();
            for (String key : keySet) {
                barRoute.withParam(key, route.parameters.get(key));
            }
        }
        barRoute.navigation(this, new BANavigationCallback() {

            @Override
            public void onFound(BARoute response) {
            }

            // Only a route that cannot be found gives feedback, as a long Snackbar; the other
            // callbacks do nothing.
            @Override
            public void onLost(BARoute response) {
                Snackbar.make(recyclerView, R.string.route_not_found, Snackbar.LENGTH_LONG).show();

            }

            @Override
            public void onArrival(BARoute response) {
            }

            @Override
            public void onInterrupt(BARoute response) {
            }
        });
    }

    /**
     * Shows the spinner before the request so it stays visible until showFunctions or showErrorMsg
     * turns it off.
     */
    private void refresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        presenter.getFunEntrance(source, identifier, id, extension, null);
    }

    @Nullable
    @Override
    protected ModuleIndexPresenter createPresenter() {
        return new ModuleIndexPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_index_activity;
    }


    @Override
    protected void initView() {
        // Injection runs after binding, so extension, id, source and identifier are set before the
        // source default below and before the first refresh in onResume.
        BARouter.getInstance().inject(this);
        mSwipeRefreshLayout.setOnRefreshListener(() -> refresh());

        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new IndexItemAdapter(this);
        adapter.setItemClickListener((view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            ModulRoute route = adapter.getDataList().get(position).getRoute();
            goPlugin(route);
        });
        recyclerView.setAdapter(adapter);
        // A missing source argument defaults to "1".
        if (source == null) {
            source = "1";
        }
    }

    @Override
    public void showFunctions(List<NodeIndex> data, String message) {
        // A null message puts a fixed fallback text in the title.
        if (message != null) {
            tvTitle.setText(message);
        } else {
            tvTitle.setText("查询错误");
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // Clearing first makes each result replace the list rather than add to it.
        adapter.getDataList().clear();
        adapter.addDataList(data);
    }

    @Override
    public void showErrorMsg(int retCode, String errorMsg) {
        super.showErrorMsg(retCode, errorMsg);
        mSwipeRefreshLayout.setRefreshing(false);
        Snackbar.make(recyclerView, errorMsg, Snackbar.LENGTH_LONG).show();
    }

    @OnClick(R2.id.iv_back)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only while the grid is empty, so returning to the screen keeps entries already
        // loaded.
        if (adapter.getItemCount() == 0) {
            refresh();
        }
    }
}
