/*
 * Shows a paged list of questions fetched as JSON, headed by a row that holds a looping image
 * carousel and two shortcut buttons. onCreateView wires up the refresh layout and calls lazyLoad,
 * which fetches the slides and the first question page once the view exists and the fragment is
 * visible. The slide response feeds loadSlideBitmaps, which fills bitmaps for the carousel, and
 * the question response feeds showProblems, which builds or refreshes the RecyclerView adapter.
 * Refresh resets page to 1, load-more reuses the current page, and each parsed page increments it.
 * The carousel advances every two seconds through message 201 on autoScrollHandler, gated by
 * fragmentVisible.
 */
package org.peldedex.bbs.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.objects.DaYiImg;
import org.peldedex.bbs.objects.ProblemBean;
import org.peldedex.bbs.util.JsonResponse;
import org.sytavik.wbpalmstar.widgetone.uex10075364.DaYiWenInfoActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.DaYiXueListActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseNoPrestrainFragment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseRecycleAdapter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.RecycleViewHolder;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.wv.WebViewActivity;

import unnamed.UserPrefs;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class DaYiWenFragment extends BaseNoPrestrainFragment {
    public static final String TAG = "DaYiWenFragment";
    public View rootView;
    /**
     * Backing list shared with the adapter; after a page-1 load, index 0 holds a null placeholder
     * for the header row and questions follow from index 1.
     */
    public ArrayList<ProblemBean> problems;
    public RecyclerView recyclerView;
    public BaseRecycleAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public ProgressBar progressBar;
    public UserPrefs requestManager;

    public boolean viewCreated = false;
    /**
     * Set once a page has been shown, so lazyLoad does not fetch again.
     */
    public boolean dataLoaded = false;
    /**
     * Next page number to request; a value of 1 makes showProblems replace the list rather than
     * append to it.
     */
    public int page = 1;
    public Activity activity;

    /**
     * Slide entries from the slide response; each entry's pic is loaded as a bitmap and its url is
     * opened when the slide is tapped.
     */
    public ArrayList<DaYiImg> images = null;
    public ScrollView scrollView;
    public ViewPager viewPager;
    public PagerAdapter pagerAdapter;
    /**
     * Decoded slide images in the same order as images; the carousel draws them only when both
     * lists have the same size.
     */
    public ArrayList<Bitmap> bitmaps;
    public TextView tvFirst;
    public TextView tvSecond;
    public TextView tvThird;
    public TextView tvFourth;
    public Thread thread;
    public HashMap<Integer, Boolean> checkedStates = new HashMap<>();
    /**
     * Gates the carousel's rescheduling and also works as a start guard, since every start path
     * checks it is false and sets it to true before scheduling.
     */
    public boolean fragmentVisible = false;

    /**
     * Each 201 message moves the pager one page forward and, while fragmentVisible holds, posts
     * the next one two seconds later, so one posted message keeps the loop going; removing pending
     * 201 messages stops it.
     */
    public Handler autoScrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 201 && viewPager != null) {
                int next = viewPager.getCurrentItem() + 1;
                // The pager adapter reports Integer.MAX_VALUE pages, so stepping onto that count
                // wraps back to page 0.
                if (next == Integer.MAX_VALUE) {
                    next = 0;
                }
                viewPager.setCurrentItem(next);
                if (fragmentVisible) {
                    autoScrollHandler.sendEmptyMessageDelayed(201, 2000);
                }
            }
        }
    };

    /**
     * Loads every slide picture, scaled to 480 by 600, in parallel and publishes them only after
     * all requests finish, so bitmaps matches images in order and size. loaded keeps each result
     * at its own index whatever the completion order, and done is a one-element array so the
     * anonymous callbacks can share a mutable counter. With three slides, the third callback to
     * finish sees done reach 3 and appends all three at once.
     */
    public final void loadSlideBitmaps() {
        if (images == null || images.size() <= 0) {
            return;
        }
        final Bitmap[] loaded = new Bitmap[images.size()];
        final int[] done = {0};
        for (int i = 0; i < images.size(); i++) {
            final int index = i;
            Glide.with(activity).asBitmap().apply(new RequestOptions().override(480, 600)).load(images.get(i).pic).into(
                    new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource,
                                      Transition<? super Bitmap> transition) {
                            loaded[index] = resource;
                            // Earlier completions only store their slot; the final one copies the
                            // whole array into bitmaps.
                            if (++done[0] == loaded.length) {
                                bitmaps.addAll(Arrays.asList(loaded));
                                // Notifying the list adapter rebinds the header row, which builds
                                // a fresh pager adapter that reads the now-filled bitmaps list.
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                    if (viewPager != null) {
                                        // Starts the two-second cycle once, and only when there is
                                        // more than one slide to rotate.
                                        if (!fragmentVisible && bitmaps.size() > 1) {
                                            fragmentVisible = true;
                                            scheduleAutoScroll(viewPager);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // A failed load is counted like a success with a null bitmap, so the
                            // counter still reaches the total and that slide's slot stays null.
                            onResourceReady(null, null);
                        }
                    });
        }
    }

    // 获取轮播数据
    public final void fetchSlides() {
        // The response is parsed as a JSON array of slide entries that replaces images; a null
        // result leaves images null and skips bitmap loading.
        new JsonResponse("http://qa.example/appapi.php?ac=slide", getActivity(), false) {
            @Override
            public void parseJson(String result, Gson gson) {
                super.parseJson(result, gson);
                Type listType = new TypeToken<ArrayList<DaYiImg>>() {
                }.getType();
                images = gson.fromJson(result, listType);
                if (images != null) {
                    loadSlideBitmaps();
                }
            }
        };
    }

    /**
     * Requests the page held in page; page is advanced inside showProblems only when a list is
     * parsed, so a null or unparsable response leaves it unchanged and the next load-more asks for
     * the same page.
     */
    public final void fetchQuestions() {
        String url = "http://qa.example/appapi.php?ac=listq&status=1&content=&page=" + page;
        new JsonResponse(url, activity) {

            @Override
            public void parseJson(String result, Gson gson) {
                super.parseJson(result, gson);
                try {
                    ArrayList<ProblemBean> obj = gson.fromJson(result,
                            new TypeToken<ArrayList<ProblemBean>>() {
                            }.getType());
                    if (obj != null) {
                        showProblems(obj);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } finally {
                    progressBar.setVisibility(View.GONE);
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        };
    }

    /**
     * On page 1 the list is cleared and a null placeholder is inserted for the header row; the new
     * items are then appended and page advances. The adapter is created on the first call, with
     * the header layout and the item layout as its two view types, and later calls only notify it.
     * Example: page 1 returns 10 items, so the list holds 11 entries and page becomes 2; page 2
     * returns 4, so the list holds 15 and page becomes 3.
     */
    public void showProblems(ArrayList<ProblemBean> obj) {
        // Returns without touching any state when no activity was available in onCreate.
        if (activity == null) {
            return;
        }
        if (page == 1) {
            if (problems == null) {
                problems = new ArrayList<ProblemBean>();
            }
            problems.clear();
            problems.add(null);
            DebugHelper.i(TAG, "数据进行清空处理！");
        }
        page++;
        if (obj != null) {
            problems.addAll(obj);
        }
        if (adapter == null) {
            ArrayList<Integer> ids = new ArrayList<>();
            ids.add(R.layout.fragment_dayi_wen_tou);
            ids.add(R.layout.item_lv_dayi_wen);
            // The adapter receives the same problems list object, so later clear and addAll calls
            // show up after notifyDataSetChanged.
            adapter = new BaseRecycleAdapter<ProblemBean>(getActivity(), problems,ids) {
                @Override
                public void onBindViewHolder(RecycleViewHolder holder,
                                             final int position, final ProblemBean bean) {
                    // Position 0 is the header row built from the first layout in ids; every other
                    // position is a question item.
                    switch (position) {
                        case 0:
                            holder.setOnclick(R.id.tv_dayi_wen_xuanshang, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getActivity(), DaYiXueListActivity.class);
                                    // Both header buttons open the same list screen and differ
                                    // only in the status extra, 4 or 2.
                                    intent.putExtra("status", 4);
                                    startActivity(intent);
                                }
                            });
                            holder.setOnclick(R.id.tv_dayi_wen_yijiejue, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getActivity(), DaYiXueListActivity.class);
                                    intent.putExtra("status", 2);
                                    startActivity(intent);
                                }
                            });
                            // The pager and its adapter are rebuilt each time the header is bound,
                            // and the viewPager field is pointed at the new view, which the
                            // auto-scroll handler then drives.
                            viewPager = (ViewPager) holder.getView(R.id.vp);
                            pagerAdapter = new PagerAdapter() {
                                @Override
                                public void destroyItem(ViewGroup container, int position,
                                                        Object object) {
                                    ((ViewPager) container).removeView((View) object);
                                }

                                @Override
                                public Object instantiateItem(ViewGroup container,
                                                              final int position) {
                                    // Inflates a fresh page for each position; the picture is set
                                    // only when images and bitmaps are equal in size and not
                                    // empty, otherwise the page keeps the layout's default image.
                                    View child = LayoutInflater.from(getActivity())
                                            .inflate(R.layout.dayi_vp_img, container, false);
                                    ImageView imageView = child.findViewById(R.id.img);
                                    if (images != null && bitmaps != null && images.size() > 0
                                            && images.size() == bitmaps.size()) {
                                        int realPosition = 0;
                                        if (position > 0) {
                                            // Maps the virtual position onto a real slide; with 3
                                            // bitmaps, position 7 gives 7 % 3 = 1, the second
                                            // slide.
                                            realPosition = position % bitmaps.size();
                                        }
                                        imageView.setImageBitmap(bitmaps.get(realPosition));
                                        // If the bitmaps arrived before the pager existed, drawing
                                        // the first page is what starts the auto scroll.
                                        if (!fragmentVisible && bitmaps.size() > 1) {
                                            fragmentVisible = true;
                                            scheduleAutoScroll(viewPager);
                                        }
                                        imageView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                int realPosition = 0;
                                                if (position > 0) {
                                                    realPosition = position % bitmaps.size();
                                                }
                                                // A tap on a slide with an empty url is ignored.
                                                if (StringUtils.isEmpty(images.get(realPosition).url)) return;

                                                WebViewActivity.start(getActivity(), images.get(realPosition).url, "");

                                            }
                                        });
                                    }
                                    ViewPager vp = (ViewPager) container;
                                    int index = vp.indexOfChild(imageView);
                                    if (index != -1) {
                                        vp.removeView(imageView);
                                    }
                                    // The inflated page is added to the pager and returned as its
                                    // key, which isViewFromObject compares by identity.
                                    vp.addView(child);
                                    return child;
                                }

                                @Override
                                public int getCount() {
                                    // The very large count makes the pager seem endless; the
                                    // modulo in instantiateItem reduces each position to a real
                                    // slide.
                                    return Integer.MAX_VALUE;
                                }

                                @Override
                                public boolean isViewFromObject(View arg0, Object arg1) {
                                    return arg0 == arg1;
                                }
                            };
                            viewPager.setAdapter(pagerAdapter);
                            viewPager.setCurrentItem(0);
                            break;
                        default:
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Marks the tapped row as checked in the adapter before
                                    // opening the detail screen for this question's id.
                                    adapter.setCheckedItem(position);
                                    Intent intent = new Intent(getActivity(), DaYiWenInfoActivity.class);
                                    intent.putExtra("pid", bean.getId());
                                    startActivity(intent);
                                }
                            });
                            // Falls back to the bundled avatar when no avatar url is given.
                            if (!TextUtils.isEmpty(bean.touxiang)) {
                                holder.setImageByUrl(R.id.iv_item_dayi_wen_touxiang, bean.touxiang, R.drawable.dayi_touxiang);
                            } else {
                                holder.setImageResource(R.id.iv_item_dayi_wen_touxiang, R.drawable.dayi_touxiang);
                            }
                            holder.setText(R.id.tv_item_dayi_wen_name, bean.author);
                            // When tags are present, the label text is reset and each tag is
                            // appended in order, so a recycled row does not keep the previous
                            // row's tags.
                            if (bean.tagname == null || bean.tagname.size() == 0) {
                                holder.getView(R.id.imageView1).setVisibility(View.GONE);
                                holder.setText(R.id.tv_item_dayi_wen_biaoqian, "");
                            } else {
                                holder.setText(R.id.tv_item_dayi_wen_biaoqian, "");
                                for (int i = 0; i < bean.tagname.size(); i++) {
                                    holder.appendText(R.id.tv_item_dayi_wen_biaoqian, bean.tagname.get(i));
                                }
                                holder.getView(R.id.imageView1).setVisibility(View.VISIBLE);
                            }
                            holder.setText(R.id.tv_item_dayi_wen_num, bean.answers);
                            // Only a price of exactly "0" hides both price views; any other string
                            // is shown as it is.
                            if ("0".equals(bean.price)) {
                                holder.getView(R.id.iv_price).setVisibility(View.GONE);
                                holder.getView(R.id.tv_item_dayi_wen_price).setVisibility(View.GONE);
                            } else {
                                holder.getView(R.id.iv_price).setVisibility(View.VISIBLE);
                                holder.getView(R.id.tv_item_dayi_wen_price).setVisibility(View.VISIBLE);
                                holder.setText(R.id.tv_item_dayi_wen_price, bean.price);
                            }
                            holder.setText(R.id.tv_item_dayi_wen_biaoti, bean.title);
                            break;

                    }
                }

                @Override
                public int getItemViewType(int position) {
                    // Type 0 for the header at position 0 and type 1 for every item, matching the
                    // order of the layout ids passed in.
                    if (position == 0) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            };
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        DebugHelper.i(TAG, "----标题数据条数" + this.problems.size());
        // Load-more stays enabled only when this batch had at least ten items, so a shorter batch
        // is treated as the last page.
        refreshLayout.setEnableLoadMore(obj.size() >= 10);
        dataLoaded = true;
    }

    /**
     * Posts one 201 message two seconds out, and the handler then keeps rescheduling itself; each
     * call starts its own chain of messages, which is why callers first check and set
     * fragmentVisible.
     */
    public void scheduleAutoScroll(final ViewPager vp) {
        autoScrollHandler.sendEmptyMessageDelayed(201, 2000);
    }

    /**
     * Pull-to-refresh resets page to 1 so showProblems replaces the list; load-more keeps the
     * current page, which the previous successful parse already advanced.
     */
    public final void setListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                fetchQuestions();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                fetchQuestions();
            }
        });
    }

    /**
     * Looks up views from rootView, so onCreateView must inflate rootView first; it also attaches
     * the header and footer shown during refresh and load-more.
     */
    public final void initView() {
        recyclerView = rootView.findViewById(R.id.rv);
        refreshLayout = rootView.findViewById(R.id.refresh);
        refreshLayout.setRefreshHeader(new MaterialHeader(activity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activity));
    }

    @Override
    public void lazyLoad() {
        // Fetches only after the view is created, while isVisible holds, and before any page has
        // been shown.
        if (!viewCreated || dataLoaded || !isVisible) {
            return;
        }
        fetchSlides();
        fetchQuestions();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is cached here and reused for Glide requests, the question request and the
        // null check in showProblems.
        activity = getActivity();
        requestManager = UserPrefs.getInstance(activity);
        // Both lists start empty so that size checks in loadSlideBitmaps, onCreateView and
        // instantiateItem work before any slide data arrives.
        images = new ArrayList<>();
        bitmaps = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated root is kept when the view is recreated, so returning to this fragment
        // reuses the same views and list contents.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_dayi_wen, null);
        }
        progressBar = rootView.findViewById(R.id.pb);
        if (problems == null) {
            problems = new ArrayList<>();
        }
        initView();
        setListeners();
        viewCreated = true;
        lazyLoad();
        // When the view is recreated with slides already loaded, this restarts the auto scroll
        // that onDestroyView stopped.
        if (viewPager != null && !fragmentVisible && bitmaps.size() > 1) {
            fragmentVisible = true;
            scheduleAutoScroll(viewPager);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag and any pending messages ends the carousel loop while no view exists.
        fragmentVisible = false;
        autoScrollHandler.removeMessages(201);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment sets the flag without posting a message, so the carousel resumes
        // only if a 201 message is still pending.
        if (hidden) {
            fragmentVisible = false;
        } else {
            fragmentVisible = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another screen can set this global flag to ask for a reload; the list is then fetched
        // from page 1 on the next resume, and the flag is cleared so this happens only once.
        if (GlobalCommon.REFRESE_DAYI_WEN_LIST) {
            page = 1;
            fetchQuestions();
            GlobalCommon.REFRESE_DAYI_WEN_LIST = false;
        }
    }
}
