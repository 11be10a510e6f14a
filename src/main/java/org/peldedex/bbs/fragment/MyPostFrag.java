/*
 * Shows the signed-in user's own threads or replies in a paged, pull-to-refresh list, with
 * openType choosing which of the two. initView reads openType and issues the first request;
 * loadMyThreads or loadMyPosts fetch the current page and hand the parsed SendPost list to
 * setupThreadAdapter or setupPostAdapter. Both setup methods share the posts list and the page
 * counter: the first page replaces the list, later pages append, and every successful load
 * advances page. A reply holding a voice clip plays it through the shared Player, whose callbacks
 * start and stop the animation of the last clicked play button.
 */
package org.peldedex.bbs.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.peldedex.bbs.hack.recorder.MyPlayerCallback;
import org.peldedex.bbs.hack.recorder.Player;
import org.peldedex.bbs.objects.Post;
import org.peldedex.bbs.util.HttpCallBack;
import org.peldedex.bbs.util.HttpUtils;
import org.peldedex.bbs.widget.swiperRefreshLayout.SwipyRefreshLayout;
import org.peldedex.bbs.widget.swiperRefreshLayout.SwipyRefreshLayoutDirection;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.SendPostActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseRecycleAdapter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.RecycleViewHolder;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.SendPost;

/**
 * Works with fields inherited from BaseFra (uiHolder, activity, helper) that are only shown in use
 * here.
 */
public class MyPostFrag extends BaseFra {

	/**
	 * Set from the arguments in initView: 0 means threads, any other value means replies.
	 */
	public int openType;
	/**
	 * Backing list given to whichever adapter is built, so it must be cleared and filled in place
	 * rather than replaced.
	 */
	public ArrayList<SendPost> posts;
	public BaseRecycleAdapter<SendPost> postAdapter;

	public BaseRecycleAdapter<SendPost> threadAdapter;
	/**
	 * Holds the background of the most recently clicked play icon; the player callbacks start and
	 * stop whichever one it points at.
	 */
	public AnimationDrawable animation;
	public Player player;
	/**
	 * Next page to request: starts at 1, is reset to 1 by a top pull and goes up by one after each
	 * successful load.
	 */
	public int page = 1;

	public SwipyRefreshLayout refreshLayout;

	/**
	 * Stores the type in the arguments, which initView reads; a fragment built any other way has
	 * no arguments to read.
	 */
	public static MyPostFrag newInstance(int type) {
		MyPostFrag myPostFrag = new MyPostFrag();
		Bundle bundle = new Bundle();
		bundle.putInt("openType", type);
		myPostFrag.setArguments(bundle);
		return myPostFrag;
	}

	/**
	 * Must run after initView, because it uses the refreshLayout assigned there.
	 */
	public final void bindListeners() {
		uiHolder.getView(R.id.send_post).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						startActivity(new Intent(activity, SendPostActivity.class));
					}
				});
		refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh(SwipyRefreshLayoutDirection direction) {
				// Pulling from the top reloads from the first page
				if (direction == SwipyRefreshLayoutDirection.TOP) {
					page = 1;
				}
				// A bottom pull leaves page as it is, so the same loader fetches the next page and
				// appends it.
				if (openType == 0) {
					loadMyThreads();
				} else {
					loadMyPosts();
				}
			}
		});
	}

	/**
	 * Merges one page of replies into posts and builds the adapter on the first call only,
	 * refreshing it afterwards.
	 */
	public final void setupPostAdapter(ArrayList<SendPost> sendPosts) {
		if (posts == null) {
			posts = new ArrayList<>();
		}
		// Example: the first response of 10 items clears the list and adds them, so page becomes
		// 2. A bottom pull then appends page 2 and page becomes 3.
		if (page == 1) {
			posts.clear();
		}
		posts.addAll(sendPosts);
		// Advances even when the response list is empty, so an empty page still moves the counter
		// on.
		page++;
		if (postAdapter == null) {
			postAdapter = new BaseRecycleAdapter<SendPost>(activity, posts, R.layout.item_my_reply_post) {
				@Override
				public void onBindViewHolder(final RecycleViewHolder holder, int position, final SendPost item) {
					holder.setText(R.id.title, item.getSubject());
					holder.setText(R.id.time, item.dateline2);
					holder.setText(R.id.reply_content, item.message);
					// When vi_exits is 1 the message text is hidden and a play button with the
					// clip length is shown in its place.
					if (item.vi_exits == 1) {
						holder.getView(R.id.reply_content).setVisibility(View.GONE);
						holder.getView(R.id.paly).setVisibility(View.VISIBLE);
						holder.setText(R.id.tv2, item.vi_size+"\"");
					} else {
						holder.getView(R.id.reply_content).setVisibility(View.VISIBLE);
						holder.getView(R.id.paly).setVisibility(View.GONE);
					}
					holder.getView(R.id.paly).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							try {
								// The animation is stored before playback starts so that
								// onPrepared animates this row's icon.
								animation = (AnimationDrawable) holder.getView(R.id.iv2).getBackground();
								// For voice replies the message field is passed to the player as
								// the clip's location.
								player.playUrl(item.message);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});

					holder.itemView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Only the thread id, author id and author name are passed on to
							// PostActivity.
							Post post=new Post();
							post.setTidPostString(item.getTid() + "");
							post.setAuthorIdPostString(item.getAuthorid());
							post.setAuthorPostString(item.getAuthor());
							post.toString();

							Intent intent = new Intent(activity, PostActivity.class);
							intent.putExtra("post", post);
							startActivity(intent);
						}
						
					});

				}

			};
			try {
				uiHolder.setRecycleViewAdapter(R.id.rv_news, postAdapter);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			postAdapter.notifyDataSetChanged();
		}

	}

	/**
	 * Same paging rules as setupPostAdapter, but it uses its own adapter and item layout and also
	 * toggles the send-post button.
	 */
	public final void setupThreadAdapter(ArrayList<SendPost> sendPosts) {
		if (posts == null) {
			posts = new ArrayList<>();
		}
		if (page == 1) {
			posts.clear();
		}
		posts.addAll(sendPosts);
		page++;
		if (threadAdapter == null) {
			threadAdapter = new BaseRecycleAdapter<SendPost>(activity, posts, R.layout.item_lv_post) {
				@Override
				public void onBindViewHolder(RecycleViewHolder holder, int position, final SendPost item) {
					holder.setText(R.id.tv_author_ilp, item.getAuthor());
					holder.setText(R.id.tv_item_lv_post_reply, item.getReplies()
							+ "评论");
					holder.setText(R.id.tv_item_lv_post_time, item.getDateline());
					// A positive sign value shows the badge; the switch below picks its image for
					// values 1 to 4. Any other positive value shows the badge without setting an
					// image here.
					if (item.getRightico_sign() > 0) {

						holder.getView(R.id.iv_lv_post_rightico_sign).setVisibility(View.VISIBLE);
						holder.setText(R.id.tv_titlePost_ilp, item.getSubject());
					} else {
						holder.setText(R.id.tv_titlePost_ilp, item.getSubject());
						holder.getView(R.id.iv_lv_post_rightico_sign).setVisibility(View.GONE);
					}
					switch (item.getRightico_sign()) {
						case 1:
							holder.setImageResource(R.id.iv_lv_post_rightico_sign, R.drawable.jian);
							break;
						case 2:
							holder.setImageResource(R.id.iv_lv_post_rightico_sign, R.drawable.bian);
							break;
						case 3:
							holder.setImageResource(R.id.iv_lv_post_rightico_sign, R.drawable.jing);
							break;
						case 4:
							holder.setImageResource(R.id.iv_lv_post_rightico_sign, R.drawable.tu);
							break;
						default:
							break;
					}

					holder.itemView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Post post=new Post();
							post.setTidPostString(item.getTid() + "");
							post.setAuthorIdPostString(item.getAuthorid());
							post.setAuthorPostString(item.getAuthor());
							post.toString();

							Intent intent = new Intent(activity, PostActivity.class);
							intent.putExtra("post", post);
							startActivity(intent);
						}
						
					});
				}
			};

			try {
				uiHolder.setRecycleViewAdapter(R.id.rv_news, threadAdapter);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			threadAdapter.notifyDataSetChanged();
		}
		// The send-post button is visible only when the thread list is empty, so it is offered
		// only to users with no threads.
		try {
			if (posts.size() == 0) {
				uiHolder.getView(R.id.send_post).setVisibility(View.VISIBLE);
			} else {
				uiHolder.getView(R.id.send_post).setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void initData() {
		initView();
		bindListeners();
	}

	public final void initView() {
		initHelper();

		Bundle arguments = getArguments();
		// Stays 0 when the key is absent, which selects the thread list.
		openType = arguments.getInt("openType");
		if (openType == 0) {
			loadMyThreads();
		} else {
			loadMyPosts();
		}
		refreshLayout = (SwipyRefreshLayout) uiHolder.getView(R.id.refreshLayout);
		refreshLayout.setColorSchemeResources(R.color.activity_title_text);
		((RecyclerView) uiHolder.getView(R.id.rv_news)).setLayoutManager(new LinearLayoutManager(activity));
		// A single player is shared by every row, so starting a new clip goes through the same
		// instance.
		player = new Player(null, null);
		player.setMyPlayerCallback(new MyPlayerCallback() {
			@Override
			public void onPrepared() {
				if (animation != null) {
					animation.start();
				}
			}

			@Override
			public void onCompletion() {
				if (animation != null) {
					animation.stop();
				}
			}
		});
	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so layout parameters on the root view are not applied from a
		// container.
		return inflater.inflate(R.layout.fragment_my_post, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the player only if a clip is still playing when the fragment is destroyed.
		if (player != null) {
			MediaPlayer mediaPlayer = player.mediaPlayer;
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				player.stop();
			}
		}
	}

	/**
	 * Requests the current page of the user's replies with the stored uid and token.
	 */
	public final void loadMyPosts() {
		HttpUtils.getInstance().url("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=mypost"
				+ "&uid=" + helper.getUid() +
				"&token=" + helper.getToken() + "&page=" + page).get(new
                                                                      HttpCallBack(activity) {
                                                                  @Override
                                                                  public void onResponse(int code, String result, String data) {
                                                                      // Any code other than 1 leaves the list and page
                                                                      // unchanged.
                                                                      if (code == 1) {
                                                                          Type type = new TypeToken<ArrayList<SendPost>>() {
                                                                          }.getType();
                                                                          ArrayList<SendPost> posts = new Gson().fromJson(data, type);
                                                                          // Gson returns null for a null or empty body, and
                                                                          // that case is skipped.
                                                                          if (posts != null) setupPostAdapter(posts);
                                                                      }
                                                                  }

                                                                  @Override
                                                                  public void onAfter() {
                                                                      // Runs after the response handling, so the refresh
                                                                      // spinner is cleared whether the request succeeded
                                                                      // or not.
                                                                      if (refreshLayout.isRefreshing()) {
                                                                          refreshLayout.setRefreshing(false);
                                                                      }
                                                                  }
                                                              });
	}


	/**
	 * The same request and callback pattern as loadMyPosts, but for threads, with the result sent
	 * to setupThreadAdapter.
	 */
	public final void loadMyThreads() {
		HttpUtils.getInstance().url("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=mythread"
				+ "&uid=" + helper.getUid() + "&token=" + helper.getToken() +
				"&page=" + page).get(new HttpCallBack(activity) {
			@Override
			public void onResponse(int code, String result, String data) {
				if (code == 1) {
					Type type = new TypeToken<ArrayList<SendPost>>() {
					}.getType();
					ArrayList<SendPost> posts = new Gson().fromJson(data, type);
					if (posts != null) setupThreadAdapter(posts);
				}
			}

			@Override
			public void onAfter() {
				if (refreshLayout.isRefreshing()) {
					refreshLayout.setRefreshing(false);
				}
			}
		});
	}
}
