package com.ixronix.luna.ui.home.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.News;
import com.ixronix.luna.databinding.ItemNewsBinding;
import com.ixronix.luna.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * All news, page by page: pull to refresh, scrolling to the end loads the next page, a tap opens
 * the news page.
 */
public final class NewsActivity extends BaseActivity implements NewsListView {

    private final NewsAdapter adapter = new NewsAdapter();
    private NewsListPresenter presenter;
    private SwipeRefreshLayout refreshLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbarTitle(findViewById(R.id.toolbar), getString(R.string.home_news_title), true);
        presenter = new NewsListPresenter(this);

        RecyclerView list = findViewById(R.id.rv_news);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1) && presenter.hasMoreData()) {
                    presenter.loadNewsList(false);
                }
            }
        });

        refreshLayout = findViewById(R.id.sl_news);
        refreshLayout.setOnRefreshListener(() -> presenter.loadNewsList(true));
        presenter.loadNewsList(true);
    }

    @Override
    public void showNewsList(List<News> news, boolean isRefresh, boolean isLastPage) {
        refreshLayout.setRefreshing(false);
        adapter.show(news, isRefresh);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    private void openNews(News news) {
        String url = "https://www.app-portal.example/news/" + news.getId()
                + getString(R.string.webView_urlQuery_removeNavFooter) + "&token=" + presenter.dataManager.getToken();
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("TITLE", getString(R.string.home_news_title));
        intent.putExtra("SOURCE", url);
        startActivity(intent);
    }

    private final class NewsAdapter extends RecyclerView.Adapter<NewsViewHolder> {
        private final List<News> news = new ArrayList<>();

        void show(List<News> page, boolean replace) {
            if (replace) {
                news.clear();
            }
            news.addAll(page);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return news.size();
        }

        @NonNull
        @Override
        public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NewsViewHolder(ItemNewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
            News item = news.get(position);
            holder.binding.tvNewsTitle.setText(item.getTitle() == null ? "" : item.getTitle());
            holder.binding.tvNewsDate.setText(getString(R.string.home_news_eventRecord_time,
                    item.getStart_at(), item.getEnd_at()));
            holder.binding.getRoot().setOnClickListener(v -> openNews(item));
        }
    }

    private static final class NewsViewHolder extends RecyclerView.ViewHolder {
        final ItemNewsBinding binding;

        NewsViewHolder(ItemNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
