/*
 * Shows a grid of programs and a looping image carousel of slides, both fetched from the forum API
 * once the view exists and the fragment is visible. onCreateView inflates the root once, wires the
 * grid, sets dataReady and calls lazyLoad, which creates fresh lists and starts both requests. The
 * program response fills programs and builds the grid adapter. The slide response starts one Glide
 * load per slide, and only when every bitmap has arrived is the pager adapter built and
 * auto-scroll started. Auto-scroll is a Handler loop of message 201 every 2000 ms, gated by
 * autoScrolling and cleared in onDestroy.
 */
package org.peldedex.bbs.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import org.peldedex.bbs.objects.DaYiImg;
import org.peldedex.bbs.objects.ProgramaBean;
import org.peldedex.bbs.util.HeaderUtil;
import org.peldedex.bbs.util.JsonResponse;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;
import org.sytavik.wbpalmstar.widgetone.uex10075364.DaYiXueListActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseNoPrestrainFragment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.wv.WebViewActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import unnamed.CommonAdapter;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import unnamed.ViewHolder;

public class DaYiXueFragment extends BaseNoPrestrainFragment {
    /**
     * 绑定布局的根视图，防止多次创建View
     */
    public View rootView;
    public GridView gridView;
    /**
     * Created empty by lazyLoad before requestPrograms runs, so the response can append to it; the
     * grid click handler reads it by position.
     */
    public ArrayList<ProgramaBean> programs;
    public CommonAdapter<ProgramaBean> programAdapter;
    public ViewPager viewPager;
    /**
     * Parsed slide list; its indices line up with slideBitmaps, so a pager position maps to both
     * the image and the slide's url.
     */
    public ArrayList<DaYiImg> slides;
    /**
     * Filled only after every slide image has loaded, in slide order rather than arrival order.
     */
    public ArrayList<Bitmap> slideBitmaps;
    /**
     * Gates whether scrollHandler re-posts its next tick; clearing it stops the chain after the
     * pending message fires.
     */
    public boolean autoScrolling;
    public Thread autoScrollThread;
    public ScrollView scrollView;

    public final void initView() {
        gridView = (GridView) rootView.findViewById(R.id.gv_dayi_xue);
        viewPager = (ViewPager) rootView.findViewById(R.id.imageView1);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The bounds check ignores clicks that arrive before the program list is filled or
                // that point past its end.
                if (programs != null && programs.size() > i) {
                    Intent intent = new Intent(getActivity(), DaYiXueListActivity.class);
                    intent.putExtra("programas", (Serializable) programs.get(i));
                    startActivity(intent);
                }
            }
        });
    }

    public final void requestPrograms() {
        AsyncHttpClient httpClient = new AsyncHttpClient();
        HeaderUtil.with(App.getInstance()).setHeader(httpClient);
        // The request carries the headers that HeaderUtil adds to the client on the line before.
        httpClient.get(getActivity(), "http://ask.forum.example/appapi.php?ac=listtype&page=1&grade=1", new JsonResponse(getActivity()) {


            @Override
            public void parseJson(String json, Gson gson) {
                try {
                    ArrayList<ProgramaBean> pros = gson.fromJson(json, new TypeToken<ArrayList<ProgramaBean>>() {
                    }.getType());
                    // If the response parses to null, addAll throws, the catch swallows it, and
                    // the progress bar stays visible.
                    programs.addAll(pros);
                    programAdapter = new CommonAdapter<ProgramaBean>(getActivity(), programs, R.layout.item_gv_dayi_xue) {


                        @Override
                        public void convert(ViewHolder holder, ProgramaBean item, int position, boolean left, int layoutId) {
                            holder.setText2(R.id.tv_item_dayi_xue_name, item.getName());
                            holder.setText2(R.id.tv_item_dayi_xue_num, item.getQuestions());
                            // Every cell gets one of two backgrounds by position % 4. For example,
                            // position 5 gives 1, so it uses the left/right drawable, and position
                            // 6 gives 2, so it uses the bottom drawable.
                            if (position % 4 == 1 || position % 4 == 3) {
                                holder.findView(R.id.rl_bg).setBackgroundResource(R.drawable.dayi_xue_bg_lelf_right);
                            } else if (position % 4 == 0 || position % 4 == 2) {
                                holder.findView(R.id.rl_bg).setBackgroundResource(R.drawable.dayi_xue_bg_bottom);
                            }

                        }
                    };
                    gridView.setAdapter(programAdapter);
                    // Hidden only here, after a successful parse, so the bar keeps spinning if the
                    // program request fails or does not parse.
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public boolean dataReady = false;
    public boolean dataLoaded = false;
    public ProgressBar progressBar;

    @Override
    public void lazyLoad() {
        // All three conditions must hold: dataReady is set in onCreateView, isVisible comes from
        // the base fragment, and dataLoaded blocks repeats.
        if (dataReady && isVisible && !dataLoaded) {
            programs = new ArrayList<>();
            slideBitmaps = new ArrayList<>();
            requestPrograms();
            requestSlides();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root view is inflated once and reused when the view is recreated, but progressBar
        // and the grid listener are looked up again each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_dayi_xue, null);
        }
        progressBar = (ProgressBar) rootView.findViewById(R.id.pb);
        initView();
        dataReady = true;
        lazyLoad();

        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // This only gates re-posting in scrollHandler; showing the fragment sets the flag but
            // posts no message itself.
            autoScrolling = false;
        } else {
            autoScrolling = true;
        }
    }

    public final void loadSlideImages() {
        if (slides != null && slides.size() > 0) {
            // One slot per slide, so each Glide callback writes to its own index no matter in
            // which order the callbacks arrive.
            final Bitmap[] loaded = new Bitmap[slides.size()];
            for (int i = 0; i < slides.size(); i++) {
                final int index = i;
                // Each image is requested at an override size of 480 by 600. If a load never
                // succeeds, its slot stays null and the carousel is never built.
                Glide
                        .with(getActivity())
                        .asBitmap()
                        .load(slides.get(i).pic)
                        .apply(new RequestOptions().override(480, 600))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                try {
                                    loaded[index] = resource;
                                    int ready = 0;
                                    for (Bitmap b : loaded) {
                                        if (b != null) {
                                            ready++;
                                        }
                                    }
                                    // The carousel waits for all slides. For example, with 3
                                    // slides arriving as 2, 0, 1, ready reaches 3 only on the last
                                    // callback, and slideBitmaps then becomes b0, b1, b2.
                                    if (ready == loaded.length) {
                                        slideBitmaps.clear();
                                        Collections.addAll(slideBitmaps, loaded);
                                    }
                                    // the carousel is built once every slide image has arrived
                                    if (slides.size() > 0 && slideBitmaps.size() == slides.size()) {
                                        if(viewPager != null) {
                                            viewPager.setAdapter(new PagerAdapter() {
                                                @Override
                                                public int getCount() {
                                                    // effectively endless paging; positions wrap around the images
                                                    return Integer.MAX_VALUE;
                                                }

                                                @Override
                                                public boolean isViewFromObject(View view, Object object) {
                                                    return view == object;
                                                }

                                                @Override
                                                public Object instantiateItem(ViewGroup container, final int position) {
                                                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.
                                                            dayi_vp_img, container, false);
                                                    try {
                                                        ImageView i = (ImageView) view.findViewById(R.id.img);
                                                        int d = 0;
                                                        if (position > 0) {
                                                            try {
                                                                // The position is folded onto the image list. For
                                                                // example, position 7 with 3 images shows image 1,
                                                                // and position 0 stays on image 0.
                                                                d = position % slideBitmaps.size();
                                                            } catch (Exception e1) {
                                                                e1.printStackTrace();
                                                            }
                                                        }
                                                        if (slideBitmaps != null && slideBitmaps.size() != 0) {
                                                            i.setImageBitmap(slideBitmaps.get(d));
                                                        }
                                                        view.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                int pos = 0;
                                                                if (position > 0 && slideBitmaps != null && slideBitmaps.size() != 0) {
                                                                    // The same modulo as the image is used, so the tap
                                                                    // opens the url of the slide that is actually shown;
                                                                    // an empty url does nothing.
                                                                    pos = position % slideBitmaps.size();
                                                                }
                                                                if (slides != null && slides.size() > pos) {
                                                                    if (!StringUtils.isEmpty(slides.get(pos).url)) {
                                                                        WebViewActivity.Companion.start(DaYiXueFragment.this.getActivity(), slides.get(pos).url, "");
                                                                    }
                                                                }
                                                            }

                                                        });
                                                        if (((ViewPager) container).indexOfChild(i) != -1) {
                                                            ((ViewPager) container).removeView(i);
                                                        }
                                                        ((ViewPager) container).addView(view);
                                                    } catch (Exception e1) {
                                                        e1.printStackTrace();
                                                    }
                                                    return view;
                                                }

                                                @Override
                                                public void destroyItem(ViewGroup container, int position, Object object) {
                                                    ((ViewPager) container).removeView((View) object);
                                                }
                                            });
                                            // The pager starts at item 0; auto-scroll is started
                                            // only if it is not already running and there is more
                                            // than one image to rotate.
                                            viewPager.setCurrentItem(0);
                                            if (!autoScrolling && slideBitmaps.size() > 1) {
                                                autoScrolling = true;
                                                scheduleNextSlide(viewPager);
                                            }

                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        }
    }

    public final void requestSlides() {
        // The JsonResponse is given the URL directly; parseJson first runs the parent handling,
        // then replaces slides with the parsed list.
        new JsonResponse("http://ask.forum.example//appapi.php?ac=slide", getActivity(), false) {
            @Override
            public void parseJson(String json, Gson gson) {
                super.parseJson(json, gson);
                try {
                    Type type = new TypeToken<ArrayList<DaYiImg>>() {
                    }.getType();
                    slides = gson.fromJson(json, type);
                    if (slides != null) {
                        // Image loading starts only when the slide list parses to a non-null
                        // value.
                        loadSlideImages();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }


    public Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 201) {
                if (viewPager != null) {
                    // Advances one page per tick, wrapping to 0 if the next index would reach
                    // Integer.MAX_VALUE.
                    int next = viewPager.getCurrentItem() + 1;
                    if (next == Integer.MAX_VALUE) {
                        next = 0;
                    }
                    viewPager.setCurrentItem(next);
                    if (autoScrolling) {
                        // The next tick is re-posted only while autoScrolling is true, which makes
                        // each message both one step and the trigger for the next.
                        scrollHandler.sendEmptyMessageDelayed(201, 2000);
                    }
                }
            }
        }
    };

    public void scheduleNextSlide(final ViewPager vp) {
        // Posts only the first tick, 2000 ms out; handleMessage keeps the chain going from there.
        scrollHandler.sendEmptyMessageDelayed(201, 2000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping every pending message stops the loop from touching viewPager after the fragment
        // is destroyed.
        scrollHandler.removeCallbacksAndMessages(null);
    }
}
