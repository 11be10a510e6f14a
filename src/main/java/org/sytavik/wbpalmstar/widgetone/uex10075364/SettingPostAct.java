/*
 * Drives a single forum moderation screen whose behaviour is chosen by the operation string in the
 * SettingInfo passed through the intent: delete, bump or sink, stick, highlight, digest, warn,
 * ban, move, classify, rate or report. onCreate runs initView, which inflates the operation's
 * sub-layout and grabs the reason spinner. It then runs getData, which loads reason and option
 * lists from a per-operation cache or the server and builds the spinners through setupReasons, and
 * finally bindListeners. Picks from spinners, pickers and toggles land in shared fields such as
 * selectedOption, stickLevel, pickedDate, forumIndex, threadTypeId and rateValues.
 * submitModeration validates those fields and assembles the request. confirmAndPost asks for
 * confirmation, posts, and on a success reply records a timestamp and leaves through exitActivity.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewStub;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.util.LogUtils;
import com.loopj.android.http.RequestParams;
import com.nineoldandroids.animation.ObjectAnimator;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import org.peldedex.bbs.objects.JsonForum;
import org.peldedex.bbs.objects.JsonForumSubject;
import org.peldedex.bbs.objects.SettingInfo;
import org.peldedex.bbs.util.DensityUtil;
import org.peldedex.bbs.util.JsonResponse;
import org.peldedex.bbs.util.SPUtils;
import org.peldedex.bbs.widget.NiceSpinner;
import org.peldedex.bbs.widget.RevealLayout;
import org.peldedex.bbs.widget.SublimePickerFragment;
import org.peldedex.bbs.widget.TouchCheckBox;
import org.peldedex.bbs.widget.nice.dialog.SweetAlertDialog;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.DeletePostReason;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon;

import unnamed.CommonAdapter;
import unnamed.ViewHolder;

/**
 * The activity is also its own click listener: onClick dispatches by view id to the date and time
 * pickers, the submit path, exit, and the option toggles.
 */
public class SettingPostAct extends BaseAct implements View.OnClickListener {


    /**
     * Deserialised from the "setting" intent extra in onCreate. Almost every method reads its
     * operation string to branch, and the tid, pid and fid sent with requests come from it.
     */
    public SettingInfo settingInfo;
    public NiceSpinner reasonSpinner;
    public CommonAdapter<String> reasonAdapter;
    public CommonAdapter<DeletePostReason.SticklevelEntity> stickAdapter;
    public CommonAdapter<DeletePostReason.SticklevelEntity> digestAdapter;
    /**
     * Records which of the two toggle rows is checked, 1 or 2. initView starts it at 1 for down,
     * warn, banpost and move, and onClick keeps it in step with check_set1 and check_set2.
     * submitModeration reads it as bump versus down, warn versus lift, ban versus lift, or normal
     * versus redirect move.
     */
    public int selectedOption;
    /**
     * These operation keys are compared against settingInfo.getOperation() in initView,
     * bindListeners, setupReasons and submitModeration, and most of them are also what is put into
     * the operations request parameter.
     */
    public final String deleteOperation = "delete";
    public final String downOperation = "down";
    public final String stickOperation = "stick";
    public final String highlightOperation = "highlight";
    public final String digestOperation = "digest";
    public final String warnOperation = "warn";
    public final String banpostOperation = "banpost";
    public final String moveOperation = "move";
    public final String typeOperation = "type";
    public final String rateOperation = "rate";
    public final String reportOperation = "report";
    /**
     * Query suffix that submitModeration appends to the API base. It stays empty for an
     * unrecognised operation, and in that case no request is sent.
     */
    public String actionUrlParams;
    public String actionLabel;
    /**
     * Id of the chosen stick level. "0" means cancel, which hides the date and time cards and
     * sends an empty expirationstick. It stays null until a level is picked, and submitModeration
     * refuses that.
     */
    public String stickLevel;
    /**
     * Set by showDatePicker as yyyy-MM-dd text; a non-zero stick level and a highlight both
     * require it.
     */
    public String pickedDate;
    /**
     * Set by showTimePicker as HH:mm text; it is joined to pickedDate with a space to form the
     * expiration parameters.
     */
    public String pickedTime;
    public String digestLevel;
    /**
     * Milliseconds of extra start delay added per child in the staggered shrink of
     * exitWithAnimation.
     */
    public int animationDelay = 30;
    public LinearLayout container;
    /**
     * Colour resource ids filled by initHighlightColors. The list position is the value sent as
     * highlight_color, and the list needs an entry for every radio button in the rg group.
     */
    public ArrayList<Integer> highlightColors;
    /**
     * Index into highlightColors of the checked radio button; it stays -1 until one is checked,
     * and a highlight submit is refused while it is -1.
     */
    public int highlightColor = -1;
    /**
     * Positions in forums and in the chosen forum's board list, with -1 meaning nothing chosen;
     * picking a forum puts the board back to -1.
     */
    public int forumIndex = -1;
    public int boardIndex = -1;
    /**
     * Holds the fid of the picked sub-forum rather than a list position; that fid is sent as
     * moveto, and -1 means none is picked.
     */
    public int subBoardIndex = -1;
    /**
     * Thread type state for a move. -2 means the target has types and none is chosen yet, which
     * blocks submit. -1 means no type applies. A value of 0 or more is the picked type id, sent as
     * threadtypeid.
     */
    public int threadTypeId = -2;
    /**
     * Classify target: -2 when the server sent no types, -1 when types exist but none is picked,
     * and otherwise the numeric id parsed from the picked entry.
     */
    public int typeIndex;
    public ArrayList<JsonForum> forums;
    public CommonAdapter<JsonForum> forumAdapter;
    public CommonAdapter<JsonForum.ForumsEntity> boardAdapter;
    public CommonAdapter<JsonForum.ForumsEntity.SubforumsEntity> subBoardAdapter;
    public CommonAdapter<JsonForumSubject.TypesEntity> subjectTypeAdapter;
    public CommonAdapter<DeletePostReason.SticklevelEntity> threadTypeAdapter;
    /**
     * Map a rate slot index (0 upward, in server order) to the category's score id and to its
     * display name; setupReasons rebuilds both for the rate operation.
     */
    public HashMap<Integer, String> rateIds;
    public HashMap<Integer, String> rateNames;
    public RequestParams requestParams;
    /**
     * Maps score id to chosen value. Spinner picks in RateOptionClickListener and typed values at
     * submit both write here, and each key becomes one request parameter.
     */
    public HashMap<String, String> rateValues;
    /**
     * True once the subject-type layout has been inflated into moveViewStub. After that, forum,
     * board and sub-board picks also reset the target4 label and replace its list with null.
     */
    public boolean subjectLoaded;

    /**
     * Binds focus change listeners to rate edit texts.
     * This method sets a focus change listener on each rate edit text.
     * When the edit text gains focus, it retrieves the corresponding rate name
     * from a data source and sets it as the text of a corresponding spinner.
     * If the rate name is empty, it sets an empty string to the spinner.
     */
    public void bindRateFocusListeners() {
        // Focusing a score field only relabels the matching spinner back to the category name;
        // rateValues is not touched, so an earlier spinner pick for that slot stays recorded
        // unless a typed value replaces it at submit.
        mHolder.getView(R.id.rateEt1).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String rateName = rateNames.get(0); // Retrieve the rate name
                    if (TextUtils.isEmpty(rateName)) // Check if rate name is empty
                    {
                        mHolder.setText(R.id.rateSpinner1, ""); // Set empty string to spinner
                    } else {
                        mHolder.setText(R.id.rateSpinner1, "" + rateName); // Set rate name to spinner
                    }
                }
            }
        });
        mHolder.getView(R.id.rateEt2).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String rateName = "";
                    // When rateNames is null or holds fewer than two entries, the name stays empty
                    // and the second spinner's text is cleared.
                    if (rateNames != null && rateNames.size() > 1) {
                        rateName = rateNames.get(1);
                    }
                    if (TextUtils.isEmpty(rateName)) {
                        mHolder.setText(R.id.rateSpinner2, "");
                    } else {
                        mHolder.setText(R.id.rateSpinner2, "" + rateName);

                    }
                }
            }
        });

        mHolder.getView(R.id.rateEt3).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String rateName = rateNames.get(2);
                    if (TextUtils.isEmpty(rateName)) {
                        mHolder.setText(R.id.rateSpinner3, "");
                    } else {
                        mHolder.setText(R.id.rateSpinner3, "" + rateName);
                    }
                }
            }
        });

        mHolder.getView(R.id.rateEt4).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String rateName = rateNames.get(3);
                    if (TextUtils.isEmpty(rateName)) {
                        mHolder.setText(R.id.rateSpinner4, "");
                    } else {
                        mHolder.setText(R.id.rateSpinner4, "" + rateName);

                    }
                }
            }
        });

        mHolder.getView(R.id.rateEt5).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    final String rateName = rateNames.get(4);
                    if (TextUtils.isEmpty(rateName)) {
                        mHolder.setText(R.id.rateSpinner5, "");
                    } else {
                        mHolder.setText(R.id.rateSpinner5, "" + rateName);
                    }
                }
            }
        });
    }

    /**
     * Sets up the rate spinner for the given rate entity and index.
     *
     * @param rateIndex  The index of the rate entity.
     * @param rateEntity The rate entity to set up the spinner for.
     */
    public final void setupRateSpinner(final int rateIndex, final DeletePostReason.RateEntity rateEntity) {
        // Create a new RateOptionAdapter instance for this rate entity
        RateOptionAdapter rateOptionAdapter = new RateOptionAdapter(this, mContext, rateEntity.getScoreval(),
                R.layout.spinner_list_item, rateIndex, rateEntity);

        // Build the hint text for the score input
        StringBuffer sb = new StringBuffer();
        // Builds the hint text. For a score named A with min -1, max 5 and maxratetoday 10, it
        // gives "A [-1~5] 剩余：10". This text becomes the hint of whichever slot's edit text is
        // chosen below.
        sb.append(rateEntity.getScorename());
        sb.append(" [");
        sb.append(rateEntity.getMin());
        sb.append("~");
        sb.append(rateEntity.getMax());
        sb.append("] ");
        sb.append("剩余：");
        sb.append(rateEntity.getMaxratetoday());

        // Set up the spinner for the given rate entity and index
        if (rateIndex == 0) {
            // Each slot index maps to a fixed set of views: rateSpinnerN, rateEtN and ll_rateN,
            // where N is the index plus one. The row is made visible here only for categories the
            // server returned, and an index above 4 sets nothing up.
            mHolder.setText(R.id.rateSpinner1, rateEntity.getScorename()); // Set the spinner's text to the rate name
            mHolder.setEditTextHint(R.id.rateEt1, sb.toString()); // Set the input's hint text
            NiceSpinner spinner = (NiceSpinner) mHolder.getView(R.id.rateSpinner1); // Get the spinner view
            spinner.setAdapter(rateOptionAdapter); // Set the adapter for the spinner
            mHolder.getView(R.id.ll_rate1).setVisibility(View.VISIBLE); // Show the corresponding layout
        } else if (rateIndex == 1) {
            mHolder.setText(R.id.rateSpinner2, rateEntity.getScorename());
            mHolder.setEditTextHint(R.id.rateEt2, sb.toString());
            NiceSpinner spinner = (NiceSpinner) mHolder.getView(R.id.rateSpinner2);
            spinner.setAdapter(rateOptionAdapter);
            mHolder.getView(R.id.ll_rate2).setVisibility(View.VISIBLE);
        } else if (rateIndex == 2) {
            mHolder.setText(R.id.rateSpinner3, rateEntity.getScorename());
            mHolder.setEditTextHint(R.id.rateEt3, sb.toString());
            NiceSpinner spinner = (NiceSpinner) mHolder.getView(R.id.rateSpinner3);
            spinner.setAdapter(rateOptionAdapter);
            mHolder.getView(R.id.ll_rate3).setVisibility(View.VISIBLE);
        } else if (rateIndex == 3) {
            mHolder.setText(R.id.rateSpinner4, rateEntity.getScorename());
            mHolder.setEditTextHint(R.id.rateEt4, sb.toString());
            NiceSpinner spinner = (NiceSpinner) mHolder.getView(R.id.rateSpinner4);
            spinner.setAdapter(rateOptionAdapter);
            mHolder.getView(R.id.ll_rate4).setVisibility(View.VISIBLE);
        } else if (rateIndex == 4) {
            mHolder.setText(R.id.rateSpinner5, rateEntity.getScorename());
            mHolder.setEditTextHint(R.id.rateEt5, sb.toString());
            NiceSpinner spinner = (NiceSpinner) mHolder.getView(R.id.rateSpinner5);
            spinner.setAdapter(rateOptionAdapter);
            mHolder.getView(R.id.ll_rate5).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets up the forum spinner for the move post view by using an adapter
     * to display the available forums. If the adapter is already initialized,
     * it updates the adapter's data instead of creating a new one.
     */
    public final void setupForumSpinner() {
        // Check if the forums list is not null
        if (forums != null) {
            // If the forum adapter is null, create a new one
            if (forumAdapter == null) {
                // The adapter is created once and reused. Later calls swap in new data with
                // replaceData, so the spinner keeps the same adapter and the same click logic.
                forumAdapter = new CommonAdapter<JsonForum>(mContext, forums, R.layout.spinner_list_item) {
                    @Override
                    public void convert(ViewHolder vh, final JsonForum forum, final int position, boolean h, int layoutId) {
                        // Set the name of the forum in the spinner item
                        vh.setText2(R.id.tv_tinted_spinner, forum.getName());

                        // Set an onClickListener to handle spinner item clicks
                        vh.setOnClickListener2(R.id.tv_tinted_spinner, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Set the target1 text to the name of the forum
                                mHolder.setText(R.id.target1, forum.getName());
                                // Set the forum index to the position of the forum
                                forumIndex = position;
                                // Reset the board index and sub-board index
                                boardIndex = -1;
                                subBoardIndex = -1;
                                // Each higher-level pick invalidates every level below it. Board
                                // and sub-board go back to -1 and threadTypeId to -1, so a thread
                                // type chosen under another forum is not sent with the new target.
                                threadTypeId = -1;
                                // Set the target2 and target3 texts to their default values
                                mHolder.setText(R.id.target2, "目标版块");
                                mHolder.setText(R.id.target3, "目标子版块");
                                // Only when the subject layout already exists: its label is reset
                                // and its list replaced with null until loadSubBoards fetches
                                // types for the newly picked sub-forum.
                                if (subjectLoaded) {
                                    mHolder.setText(R.id.target4, "目标主题");
                                    setupSubjectTypeSpinner(null);
                                }
                                NiceSpinner niceSpinner = (NiceSpinner) mHolder.getView(R.id.target1);
                                niceSpinner.dismissDropDown();
                                // Call the setupBoardSpinner() method to update the board spinner
                                setupBoardSpinner();
                            }
                        });
                    }
                };
            } else {
                // If the forum adapter is not null, update its data
                forumAdapter.replaceData(forums);
            }
            // Set the forum adapter as the adapter for the target1 spinner
            NiceSpinner niceSpinner = (NiceSpinner) mHolder.getView(R.id.target1);
            niceSpinner.setAdapter(forumAdapter);
        }
    }

    /**
     * Sets up the board spinner for the move post view by using an adapter
     * to display the available boards within the selected forum. If the adapter
     * is already initialized, it updates the adapter's data instead of creating a new one.
     */
    public final void setupBoardSpinner() {
        // Check if a forum is not selected
        if (forumIndex == -1) return;
        // Check if the forums list is not null and if the selected forum has any boards
        if (forums != null && forums.size() > forumIndex && forums.get(forumIndex).getForums() != null) {
            // If the board adapter is null, create a new one
            if (boardAdapter == null) {
                // The list given here belongs to the forum selected when the adapter is first
                // built. Later forum picks go through the else branch, which replaces the data
                // with the new forum's boards. The condition above keeps forumIndex inside forums
                // before indexing.
                boardAdapter = new CommonAdapter<JsonForum.ForumsEntity>(mContext, forums.get(forumIndex).getForums(), R.layout.spinner_list_item) {
                    @Override
                    public void convert(ViewHolder vh, final JsonForum.ForumsEntity forum, final int position, boolean h, int layoutId) {
                        // Set the name of the board in the spinner item
                        vh.setText2(R.id.tv_tinted_spinner, forum.getName());

                        // Set an onClickListener to handle spinner item clicks
                        vh.setOnClickListener2(R.id.tv_tinted_spinner, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Set the target2 text to the name of the board
                                mHolder.setText(R.id.target2, forum.getName());
                                // Set the board index to the position of the board
                                boardIndex = position;
                                // Reset the sub-board index
                                subBoardIndex = -1;
                                // A board pick clears the sub-board and thread type but keeps
                                // forumIndex, then builds the sub-board list for this board.
                                threadTypeId = -1;
                                mHolder.setText(R.id.target3, "目标子版块");
                                if (subjectLoaded) {
                                    mHolder.setText(R.id.target4, "目标主题");
                                    setupSubjectTypeSpinner(null);
                                }
                                NiceSpinner niceSpinner = (NiceSpinner) mHolder.getView(R.id.target2);
                                niceSpinner.dismissDropDown();
                                // Call the setupSubBoardSpinner() method to update the sub-board spinner
                                setupSubBoardSpinner();
                            }
                        });
                    }
                };
            } else {
                // If the board adapter is not null, update its data
                boardAdapter.replaceData(forums.get(forumIndex).getForums());
            }
            // Set the board adapter as the adapter for the target2 spinner
            NiceSpinner niceSpinner = (NiceSpinner) mHolder.getView(R.id.target2);
            niceSpinner.setAdapter(boardAdapter);
        }
    }

    /**
     * Load the sub-board spinner adapter for the move post view.
     * This method checks if the sub-board adapter is null, and if it is, it creates a new one.
     * Otherwise, it replaces the current sub-board data with new data.
     * Finally, it sets the sub-board adapter to the sub-board spinner.
     */
    public final void setupSubBoardSpinner() {
        // Both positions are needed to reach the sub-forum list. The long condition below checks
        // each level's list exists and is large enough before indexing, so stale positions leave
        // the spinner untouched.
        if (boardIndex == -1 || forumIndex == -1)
            return; // Exit if board index or forum index is not set
        if (forums != null && forums.size() > forumIndex && forums.get(forumIndex).getForums() != null && forums.get(forumIndex).getForums().size() > boardIndex && forums.get(forumIndex).getForums().get(boardIndex).getSubforums() != null) { // Check if the forums list and sub-board list are not null, and if the board index and forum index are valid
            if (subBoardAdapter == null) { // Check if the sub-board adapter is null
                // Initialize the sub-board adapter with the sub-board list and layout
                subBoardAdapter = new CommonAdapter<JsonForum.ForumsEntity.SubforumsEntity>(mContext, forums.get(forumIndex).getForums().get(boardIndex).getSubforums(), R.layout.spinner_list_item) {
                    @Override
                    public void convert(ViewHolder vh, final JsonForum.ForumsEntity.SubforumsEntity forum, final int position, boolean h, int layoutId) {
                        // Set the name of the sub-board in the spinner item
                        vh.setText2(R.id.tv_tinted_spinner, forum.getName());
                        // Set the click listener for the view holder
                        vh.setOnClickListener2(R.id.tv_tinted_spinner, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mHolder.setText(R.id.target3, forum.getName());
                                // Stores the sub-forum's fid, not its list position. This is the
                                // value submitModeration sends as moveto, and loadSubBoards uses
                                // it to fetch thread types.
                                subBoardIndex = forum.getFid();
                                threadTypeId = -1;
                                if (subjectLoaded) {
                                    mHolder.setText(R.id.target4, "目标主题");
                                    setupSubjectTypeSpinner(null);
                                }
                                NiceSpinner niceSpinner = (NiceSpinner) mHolder.getView(R.id.target3);
                                niceSpinner.dismissDropDown();
                                // Fetches the thread types of the picked sub-forum. Until the
                                // reply arrives threadTypeId stays -1; a reply that contains types
                                // sets it to -2, so the user must then choose one.
                                loadSubBoards();
                            }
                        });
                    }
                };

            } else { // If the sub-board adapter is not null, replace the data
                subBoardAdapter.replaceData(forums.get(forumIndex).getForums().get(boardIndex).getSubforums());
            }
            // Set the sub-board adapter for the sub-board spinner
            NiceSpinner niceSpinner = (NiceSpinner) mHolder.getView(R.id.target3);
            niceSpinner.setAdapter(subBoardAdapter);
        }
    }

    /**
     * 设置原因及其他spinner
     *
     * @param reason
     */
    public final void setupReasons(final DeletePostReason reason) {
        // The reasons list fills the shared reason spinner for every operation. Picking a reason
        // also writes it into the view that submitModeration reads as the required operation
        // reason.
        if (reason.getReason() != null) {
            if (reasonAdapter == null) {
                reasonAdapter = new CommonAdapter<String>(mContext, reason.getReason(), R.layout.spinner_list_item) {

                    @Override
                    public void convert(ViewHolder vh, final String val, int position, boolean h, int layoutId) {
                        vh.setText2(R.id.tv_tinted_spinner, val);
                        vh.setOnClickListener2(R.id.tv_tinted_spinner, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                reasonSpinner.setText(val);
                                mHolder.setText(2131296836, val);
                                reasonSpinner.dismissDropDown();
                            }
                        });
                    }
                };

            } else {
                reasonAdapter.replaceData(reason.getReason());
            }
            reasonSpinner.setAdapter(reasonAdapter);
        }
        // Only one operation-specific block runs. Each block builds its adapter on the first call
        // and replaces the data on later calls.
        if (stickOperation.equals(settingInfo.getOperation())) {
            if (stickAdapter == null) {
                stickAdapter = new CommonAdapter<DeletePostReason.SticklevelEntity>(mContext, reason.getSticklevel(), R.layout.spinner_list_item) {

                    @Override
                    public void convert(ViewHolder vh, final DeletePostReason.SticklevelEntity val, int position, boolean h, int layoutId) {
                        vh.setText2(R.id.tv_tinted_spinner, val.getVal());
                        vh.setOnClickListener2(R.id.tv_tinted_spinner, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mHolder.setText(R.id.stickyTypeSpinner, val.getVal());
                                stickLevel = val.getId();
                                NiceSpinner niceSpinner = (NiceSpinner) mHolder.getView(R.id.stickyTypeSpinner);
                                niceSpinner.dismissDropDown();
                                // Level id "0" hides both the date and time cards. Any other level
                                // shows the date card, and shows the time card only below API 16,
                                // which matches submitModeration demanding a time only there.
                                if ("0".equals(val.getId())) {
                                    mHolder.getView(R.id.card_date).setVisibility(View.GONE);
                                    mHolder.getView(R.id.card_time).setVisibility(View.GONE);
                                } else {
                                    mHolder.getView(R.id.card_date).setVisibility(View.VISIBLE);
                                    if (Build.VERSION.SDK_INT < 16) {
                                        mHolder.getView(R.id.card_time).setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        });
                    }
                };

            } else {
                stickAdapter.replaceData(reason.getSticklevel());
            }
            NiceSpinner spinner = (NiceSpinner) mHolder.getView(R.id.stickyTypeSpinner);
            spinner.setAdapter(stickAdapter);

        } else if (digestOperation.equals(settingInfo.getOperation())) {
            if (digestAdapter == null) {
                // Digest reuses the stickyTypeSpinner view and SticklevelEntity rows but records
                // the pick in digestLevel instead of stickLevel.
                digestAdapter = new CommonAdapter<DeletePostReason.SticklevelEntity>(mContext, reason.getDigestlevel(), R.layout.spinner_list_item) {

                    @Override
                    public void convert(ViewHolder vh, final DeletePostReason.SticklevelEntity val, int position, boolean h, int layoutId) {
                        vh.setText2(R.id.tv_tinted_spinner, val.getVal());
                        vh.setOnClickListener2(R.id.tv_tinted_spinner, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mHolder.setText(R.id.stickyTypeSpinner, val.getVal());
                                digestLevel = val.getId();
                                NiceSpinner niceSpinner = (NiceSpinner) mHolder.getView(R.id.stickyTypeSpinner);
                                niceSpinner.dismissDropDown();
                            }
                        });
                    }
                };

            } else {
                digestAdapter.replaceData(reason.getSticklevel());
            }
            NiceSpinner spinner = (NiceSpinner) mHolder.getView(R.id.stickyTypeSpinner);
            spinner.setAdapter(digestAdapter);
        } else if (typeOperation.equals(settingInfo.getOperation())) {
            // typeIndex records the outcome: -2 when the reply has no types, otherwise -1 until a
            // type is picked. submitModeration refuses both values with different messages.
            if (reason.types == null) typeIndex = -2;
            else {
                typeIndex = -1;
                if (threadTypeAdapter == null) {
                    threadTypeAdapter = new CommonAdapter<DeletePostReason.SticklevelEntity>(mContext, reason.types, R.layout.spinner_list_item) {

                        @Override
                        public void convert(ViewHolder vh, final DeletePostReason.SticklevelEntity val, int position, boolean h, int layoutId) {
                            vh.setText2(R.id.tv_tinted_spinner, val.getVal());
                            vh.setOnClickListener2(R.id.tv_tinted_spinner, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mHolder.setText(R.id.typeSpinner, val.getVal());
                                    // The entry's id text must be a decimal integer;
                                    // Integer.parseInt throws NumberFormatException otherwise.
                                    typeIndex = Integer.parseInt(val.getId());
                                    NiceSpinner niceSpinner = (NiceSpinner) mHolder.getView(R.id.typeSpinner);
                                    niceSpinner.dismissDropDown();
                                }
                            });
                        }
                    };

                } else {
                    threadTypeAdapter.replaceData(reason.getSticklevel());
                }
                NiceSpinner spinner = (NiceSpinner) mHolder.getView(R.id.typeSpinner);
                spinner.setAdapter(threadTypeAdapter);
            }
        } else if (rateOperation.equals(settingInfo.getOperation())) {
            // Each rate category takes the next slot index in server order. Ids and names are
            // recorded per slot so that submitModeration and the focus listeners can map a slot
            // back to its category. The maps are recreated here, so any earlier picks are dropped.
            // A category past the fifth gets map entries but no visible row.
            if (reason.getRate() != null) {
                rateIds = new HashMap<>();
                rateValues = new HashMap<>();
                rateNames = new HashMap<>();
                for (int i = 0; i < reason.getRate().size(); i++) {
                    DeletePostReason.RateEntity rateEntity = reason.getRate().get(i);
                    rateIds.put(i, rateEntity.getScoreid());
                    rateNames.put(i, rateEntity.getScorename());
                    setupRateSpinner(i, reason.getRate().get(i));
                }
                // Bound after the loop because the focus listeners read rateNames, which the loop
                // fills.
                bindRateFocusListeners();
            }
        }
    }

    /**
     * Initialize Sublime Picker with given arguments
     */

    @TargetApi(16)
    public void showSublimePicker(int displayOptions,
                                  SublimeOptions.Picker pickerToShow,
                                  SublimePickerFragment.Callback fCallback) {

        // The picker style is applied to the activity theme with force set to true, so it
        // overrides existing attribute values before the fragment is created.
        getTheme().applyStyle(R.style.SPDefaultImpl, true);
        SublimePickerFragment pickerFrag = new SublimePickerFragment();
        pickerFrag.setCallback(fCallback);
        // Options
        SublimeOptions options = new SublimeOptions();

        // Set options
        options.setPickerToShow(pickerToShow);

        options.setDisplayOptions(displayOptions);
        // The Pair carries a validity flag. A displayOptions of 0 means there is nothing to show,
        // so the method returns before building arguments or showing the fragment.
        Pair<Boolean, SublimeOptions> optionsPair = new Pair<>
                (displayOptions != 0 ? Boolean.TRUE : Boolean.FALSE, options);
        // Valid options
        boolean validOptions = optionsPair.first;
        if (!validOptions) {
            return;
        }
        // Pass options to fragment
        Bundle bundle = new Bundle();
        bundle.putParcelable("SUBLIME_OPTIONS", optionsPair.second);
        pickerFrag.setArguments(bundle);
        pickerFrag.setStyle(SublimePickerFragment.STYLE_NO_TITLE, 0);
        pickerFrag.show(getSupportFragmentManager(), "SUBLIME_PICKER");

    }

    public final void submitModeration() {
        // A reason is required for every operation, report included. It is read from the same view
        // the reason spinner writes its pick into, so choosing from the list satisfies this check.
        String operationReason = mHolder.getText(2131296836);
        if (TextUtils.isEmpty(operationReason)) {
            Toast.makeText(this, "请填写操作理由", Toast.LENGTH_SHORT).show();
            return;
        }
        // 是否提醒帖子作者
        requestParams = new RequestParams();
        ArrayList<Integer> moderate = new ArrayList<>();
        ArrayList<String> operations = new ArrayList<>();
        // settingInfo.tid must be decimal integer text, because it is parsed into the moderate
        // list here and parseInt throws otherwise.
        moderate.add(Integer.parseInt(settingInfo.tid));
        TouchCheckBox checkbox1 = (TouchCheckBox) mHolder.getView(R.id.checkbox);
        boolean isSendReasonPm = checkbox1.isChecked();
        // The notify checkbox becomes sendreasonpm 1 when checked, otherwise 0.
        int sendreasonpm = 0;
        if (isSendReasonPm) {
            sendreasonpm = 1;
        }
        actionUrlParams = "";
        actionLabel = "";
        // Each branch first validates its own inputs and returns with a toast before anything is
        // sent. It then sets the confirmation label, its operation-specific parameters and the
        // query suffix.
        if (deleteOperation.equals(settingInfo.getOperation())) {
            operations.add(settingInfo.getOperation());
            actionLabel = "删除主题";
            actionUrlParams = "ac=bbs_moderate";
        } else if (downOperation.equals(settingInfo.getOperation())) {
            // Option 1 sends "bump" as the operation and option 2 sends "down".
            if (selectedOption == 1) { // 上升
                actionLabel = "上升主题";
                operations.add("bump");

            } else { // 下沉
                actionLabel = "下沉主题";
                operations.add("down");
            }
            actionUrlParams = "ac=bbs_moderate";
        } else if (stickOperation.equals(settingInfo.getOperation())) {
            if (TextUtils.isEmpty(stickLevel)) {
                Toast.makeText(this, "请选择置顶范围", Toast.LENGTH_SHORT).show();
                return;
            }
            // Level "0" cancels sticking and needs no date. Any other level needs a date, and a
            // time only below API 16, where the time card is shown. With both set, expirationstick
            // is the date, a space and the HH:mm time; with no time, only the date is sent.
            if ("0".equals(stickLevel)) {
                actionLabel = "取消置顶";
                requestParams.put("expirationstick", "");
            } else {
                actionLabel = "置顶";
                if (TextUtils.isEmpty(pickedDate)) {
                    Toast.makeText(this, "请选择日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(pickedTime) && Build.VERSION.SDK_INT < 16) {
                    Toast.makeText(this, "请选择时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                requestParams.put("expirationstick", pickedDate + (TextUtils.isEmpty(pickedTime) ? "" : " " + pickedTime));
            }
            requestParams.put("sticklevel", stickLevel);
            operations.add(settingInfo.getOperation());
            actionUrlParams = "ac=bbs_moderate";
        } else if (highlightOperation.equals(settingInfo.getOperation())) {
            // Unlike stick, highlight always demands both a date and a time, and also a colour.
            if (TextUtils.isEmpty(pickedDate)) {
                Toast.makeText(this, "请选择日期", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(pickedTime)) {
                Toast.makeText(this, "请选择时间", Toast.LENGTH_SHORT).show();
                return;
            }
            if (highlightColor == -1) {
                Toast.makeText(this, "请选择高亮颜色", Toast.LENGTH_SHORT).show();
                return;
            }
            // Each style checkbox maps to 1 or 0 under its own indexed highlight_style key.
            requestParams.put("highlight_style[1]", mHolder.getTouchCheckBoxIsChecked(R.id.checkbox_jiacu) ? 1 : 0);
            requestParams.put("highlight_style[2]", mHolder.getTouchCheckBoxIsChecked(R.id.checkbox_xietie) ? 1 : 0);
            requestParams.put("highlight_style[3]", mHolder.getTouchCheckBoxIsChecked(R.id.checkbox_xiahuaxian) ? 1 : 0);
            requestParams.put("expirationhighlight", pickedDate + " " + pickedTime);
            actionLabel = "高亮主题";
            // highlightColor is the position of the checked radio button in highlightColors, not a
            // colour value.
            requestParams.put("highlight_color", highlightColor);
            operations.add(settingInfo.getOperation());
            actionUrlParams = "ac=bbs_moderate";
        } else if (digestOperation.equals(settingInfo.getOperation())) {
            // Level "0" is labelled as removal. Any other id, including no pick at all, is
            // labelled as adding, and digestLevel is sent as it stands.
            if ("0".equals(digestLevel)) {
                actionLabel = "解除精华";
            } else {
                actionLabel = "添加精华";

            }
            requestParams.put("digestlevel", digestLevel);
            operations.add(settingInfo.getOperation());
            actionUrlParams = "ac=bbs_moderate";
        } else if (warnOperation.equals(settingInfo.getOperation())) {
            // warned is 1 for option 1 and 0 for option 2. The post id must be numeric, since it
            // is parsed into topiclist, and this branch posts to its own endpoint suffix.
            if (selectedOption == 1) { // 警告
                requestParams.put("warned", 1);
                actionLabel = "警告";
            } else { // 解除
                requestParams.put("warned", 0);
                actionLabel = "解除警告";
            }
            operations.add(settingInfo.getOperation());
            ArrayList<Integer> pids = new ArrayList<>();
            pids.add(Integer.parseInt(settingInfo.pid));
            requestParams.put("tid", settingInfo.tid);
            requestParams.put("topiclist", pids);
            actionUrlParams = "ac=bbs_warn";
        } else if (banpostOperation.equals(settingInfo.getOperation())) {
            if (selectedOption == 1) { // 屏蔽
                requestParams.put("banned", 1);
                actionLabel = "屏蔽";
            } else { // 解除
                requestParams.put("banned", 0);
                actionLabel = "解除屏蔽";
            }
            operations.add(settingInfo.getOperation());
            ArrayList<Integer> pids = new ArrayList<>();
            pids.add(Integer.parseInt(settingInfo.pid));
            requestParams.put("topiclist", pids);
            requestParams.put("tid", settingInfo.tid);
            actionUrlParams = "ac=bbs_banpost";
        } else if (moveOperation.equals(settingInfo.getOperation())) {
            actionLabel = "移动帖子";
            // The checks run top to bottom, so only the first gap is reported: forum, then board,
            // then sub-board, then a required but unpicked thread type (-2).
            if (forumIndex == -1) {
                Toast.makeText(this, "请选择目标区域", Toast.LENGTH_SHORT).show();
                return;
            }
            if (boardIndex == -1) {
                Toast.makeText(this, "请选择目标版块", Toast.LENGTH_SHORT).show();
                return;
            }
            if (subBoardIndex == -1) {
                Toast.makeText(this, "请选择目标子版块", Toast.LENGTH_SHORT).show();
                return;
            }
            if (threadTypeId == -2) {
                Toast.makeText(this, "请选择主题", Toast.LENGTH_SHORT).show();
                return;
            }
            requestParams.put("moveto", subBoardIndex);
            // A threadTypeId of 7 sends threadtypeid 7 plus a type. A value of -1 sends an empty
            // threadtypeid and no type at all, because type is added only when threadTypeId is not
            // -1. Option 1 gives "normal" and option 2 gives "redirect".
            if (threadTypeId >= 0) {
                requestParams.put("threadtypeid", threadTypeId);
            } else {
                requestParams.put("threadtypeid", "");
            }
            if (threadTypeId != -1) {
                if (selectedOption == 1) {
                    requestParams.put("type", "normal");
                } else {
                    requestParams.put("type", "redirect");
                }
            }
            operations.add(settingInfo.getOperation());
            actionUrlParams = "ac=bbs_moderate";
        } else if (typeOperation.equals(settingInfo.getOperation())) {
            // -1 means types exist but none is picked; -2 means the server sent no types for
            // classification.
            if (typeIndex == -1) {
                Toast.makeText(this, "请选择分类", Toast.LENGTH_SHORT).show();
                return;
            } else if (typeIndex == -2) {
                Toast.makeText(this, "没有分类信息", Toast.LENGTH_SHORT).show();
                return;
            }
            actionLabel = "分类";
            operations.add(settingInfo.getOperation());
            requestParams.put("typeid", typeIndex);
            actionUrlParams = "ac=bbs_moderate";
        } else if (rateOperation.equals(settingInfo.getOperation())) {
            // Null maps mean setupReasons never received rate data for this screen.
            if (rateIds == null || rateValues == null) {
                Toast.makeText(this, "请选择要评价的类型分数", Toast.LENGTH_SHORT).show();
                return;
            }
            // Typed values are written after the spinner picks, so for the same score id the text
            // field wins. For example, if the spinner picks 5 for slot 0 and then 3 is typed into
            // rateEt1, the request carries 3 under that slot's score id. An empty field leaves any
            // spinner pick in place.
            String scoreStr = mHolder.getText(R.id.rateEt1);
            if (!TextUtils.isEmpty(scoreStr)) {
                rateValues.put(rateIds.get(0), scoreStr);
            }
            scoreStr = mHolder.getText(R.id.rateEt2);
            // The size checks skip fields whose slot has no category, so rateIds.get never
            // supplies a null key for those fields.
            if (rateIds != null && rateIds.size() > 1 && !TextUtils.isEmpty(scoreStr)) {
                rateValues.put(rateIds.get(1), scoreStr);
            }

            scoreStr = mHolder.getText(R.id.rateEt3);
            if (rateIds != null && rateIds.size() > 2 && !TextUtils.isEmpty(scoreStr)) {
                rateValues.put(rateIds.get(2), scoreStr);
            }
            scoreStr = mHolder.getText(R.id.rateEt4);
            if (rateIds != null && rateIds.size() > 3 && !TextUtils.isEmpty(scoreStr)) {
                rateValues.put(rateIds.get(3), scoreStr);
            }
            scoreStr = mHolder.getText(R.id.rateEt5);
            if (rateIds != null && rateIds.size() > 4 && !TextUtils.isEmpty(scoreStr)) {
                rateValues.put(rateIds.get(4), scoreStr);
            }
            // Each recorded score id becomes its own request parameter carrying its value. If no
            // slot has a value, the submit is refused.
            Set<String> keySet = rateValues.keySet();
            if (keySet == null || keySet.size() == 0) {
                Toast.makeText(this, "请选择要评价的类型分数", Toast.LENGTH_SHORT).show();
                return;
            }
            for (String key : keySet) {
                requestParams.put(key, rateValues.get(key));
            }
            actionLabel = "评分";

            requestParams.put("pid", settingInfo.pid);
            requestParams.put("tid", settingInfo.tid);
            operations.add(settingInfo.getOperation());
            actionUrlParams = "ac=bbs_rate";
            LogUtils.i(requestParams.toString());
        } else if (reportOperation.equals(settingInfo.getOperation())) {
            actionLabel = "举报帖子";
            // Report puts its operation into the query string instead of the operations list,
            // which therefore goes out empty, and it sends the post id as rid.
            actionUrlParams = "ac=bbs_moderate" + "&operation=" + "report";
            requestParams.put("rid", settingInfo.pid);
            requestParams.put("tid", settingInfo.tid);
        }
        // These common parameters are added for every recognised operation after its branch,
        // report included.
        requestParams.put("operations", operations);
        requestParams.put("sendreasonpm", sendreasonpm);
        requestParams.put("reason", operationReason);
        requestParams.put("moderate", moderate);
        requestParams.put("fid", settingInfo.fid);
        settingInfo.toString();
        // An unrecognised operation leaves the suffix empty, so nothing is posted and no
        // confirmation dialog appears.
        if (!TextUtils.isEmpty(actionUrlParams)) {
            confirmAndPost(actionLabel, requestParams, "http://api.bbs.example/appapi.php?utfencoded=1&client=android&" + actionUrlParams);
        }


    }


    public final void confirmAndPost(final String actionLabel, final RequestParams params, final String url) {
        // Two-step flow: the request is sent only from the confirm button, while cancel just
        // dismisses the dialog.
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(SettingPostAct.this, 3);
        sweetAlertDialog.setTitleText("确定要" + actionLabel)
                .setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(final SweetAlertDialog sDialog) {
                        // The JsonResponse is built with the context, URL and params and receives
                        // no further calls here; the reply is handled in onResult.
                        new JsonResponse(SettingPostAct.this.mContext, url, params) {
                            @Override
                            public void onResult(String s, Gson gson) {
                                super.onResult(s, gson);
                                if (TextUtils.isEmpty(s)) {
                                    return;
                                }
                                // Success is judged only by the reply text containing "成功". An
                                // empty reply or any other text leaves the confirmation dialog as
                                // it is.
                                if (s.contains("成功")) {
                                    sDialog.setTitleText("成功")
                                            .setContentText(actionLabel + "成功")
                                            .setConfirmText("OK")
                                            .showCancelButton(false)
                                            .setCancelClickListener(null)
                                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                    // On success, the current time is saved under
                                                    // "successPostDate" before the dialog closes and the
                                                    // screen exits.
                                                    SPUtils.putLong(SettingPostAct.this.mContext, "successPostDate", new Date().getTime());
                                                    sDialog.dismiss();
                                                    exitActivity();

                                                }
                                            })
                                            .changeAlertType(2);
                                }
                            }
                        };
                    }
                })
                .show();
    }

    public final void getData() {
        boolean isOk = false;
        // 缓存设置
        long lastTime = SPUtils.getLong(mContext, "saveDeletePostReasonDate" + settingInfo.getOperation(), -1);
        // The cache is used only when a timestamp exists and the time since it is under 10080000
        // milliseconds.
        if (lastTime != -1 && (new Date().getTime() - lastTime) < 10080000L) {

            String cache = SPUtils.getString(mContext, "saveDeletePostReasonData" + settingInfo.getOperation());
            if (!TextUtils.isEmpty(cache)) {
                Type listType = new TypeToken<DeletePostReason>() {
                }.getType();
                Gson gson = new Gson();
                try {
                    // A cache that fails to parse is caught and leaves isOk false, so the network
                    // path below runs instead.
                    DeletePostReason reasons = gson.fromJson(cache, listType);
                    if (reasons != null) {
                        setupReasons(reasons);
                        isOk = true;
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }
        // 加载网络数据
        if (!isOk && settingInfo != null) {
            // Fetches reasons for this operation and forum. On a parsable reply the time and raw
            // JSON are stored before setupReasons runs, so the next opening inside the cache
            // window skips the network.
            new JsonResponse("http://api.bbs.example/appapi.php?utfencoded=1&client=android&" + "ac=bbs_moderate_reason" + "&operation=" + settingInfo.getOperation() + "&fid=" + settingInfo.fid, mContext) {
                @Override
                public void parseJson(String s, Gson gson) {
                    super.parseJson(s, gson);

                    Type listType = new TypeToken<DeletePostReason>() {
                    }.getType();
                    DeletePostReason reasons = gson.fromJson(s, listType);
                    if (reasons != null) {
                        SPUtils.putLong(SettingPostAct.this.mContext, "saveDeletePostReasonDate" + settingInfo.getOperation(), new Date().getTime());
                        SPUtils.putString(SettingPostAct.this.mContext, "saveDeletePostReasonData" + settingInfo.getOperation(), s);
                        setupReasons(reasons);
                    }
                }

            };
        }
    }

    public final void initView() {

        // exitWithAnimation needs container, since it shrinks its children.
        container = (LinearLayout) findViewById(R.id.container);
        // Starts with the banpost title, because the banpost branch below sets no title of its
        // own.
        String title = "屏蔽";
        if (deleteOperation.equals(settingInfo.getOperation())) {
            title = "删除主题";
        } else if (reportOperation.equals(settingInfo.getOperation())) {
            // Report hides the notify row, so its checkbox can't be toggled on this screen.
            mHolder.getView(R.id.ll_notifi).setVisibility(View.GONE);
            title = "举报帖子";
        } else if (downOperation.equals(settingInfo.getOperation())) {
            // Each operation inflates its own sub-layout into viewStub. setupReasons,
            // bindListeners and submitModeration later look up views that exist only in that
            // layout.
            mHolder.inflateViewStub(R.id.viewStub, R.layout.update_order_post);
            // The first toggle starts checked and selectedOption is set to 1 to match, so
            // submitting without touching the toggles performs the first choice.
            mHolder.setTouchCheckBoxCheck(R.id.check_set1, true);
            selectedOption = 1;
            title = "升降主题";
        } else if (stickOperation.equals(settingInfo.getOperation())) {
            mHolder.inflateViewStub(R.id.viewStub, R.layout.sticky_post);
            title = "置顶主题";
        } else if (highlightOperation.equals(settingInfo.getOperation())) {
            initHighlightColors();
            mHolder.inflateViewStub(R.id.viewStub, R.layout.hight_light_post);
            RadioGroup rg = (RadioGroup) mHolder.getView(R.id.rg);
            // Radio buttons are paired with highlightColors by position. Checking one records its
            // index, lifts it by 35dp and tints tv_light with that colour. Unchecking moves it
            // back to zero offset.
            for (int i = 0; i < rg.getChildCount(); i++) {
                final RadioButton childAt = (RadioButton) rg.getChildAt(i);
                childAt.setBackgroundResource(highlightColors.get(i));
                final int finalI = i;
                childAt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            highlightColor = finalI;
                            ObjectAnimator animator = ObjectAnimator.ofFloat(childAt, "translationY", DensityUtil.dip2px(mContext, -35));
                            animator.setDuration(300).start();
                            ((TextView) (mHolder.getView(R.id.tv_light))).setTextColor(getResources().getColor(R.color.white));
                            mHolder.getView(R.id.tv_light).setBackgroundResource(highlightColors.get(finalI));
                        } else {
                            ObjectAnimator animator = ObjectAnimator.ofFloat(childAt, "translationY", DensityUtil.dip2px(mContext, 0));
                            animator.setDuration(300).start();
                        }
                    }
                });
            }
            title = "高亮主题";
        } else if (digestOperation.equals(settingInfo.getOperation())) {
            mHolder.inflateViewStub(R.id.viewStub, R.layout.digest_post);
            title = "精华帖子";
        } else if (warnOperation.equals(settingInfo.getOperation())) {
            mHolder.inflateViewStub(R.id.viewStub, R.layout.update_order_post);
            mHolder.setText(R.id.tv_set1, "警告");
            mHolder.setText(R.id.tv_set2, "解除");
            mHolder.setTouchCheckBoxCheck(R.id.check_set1, true);
            selectedOption = 1;
            title = "警告";
        } else if (banpostOperation.equals(settingInfo.getOperation())) {
            mHolder.inflateViewStub(R.id.viewStub, R.layout.update_order_post);
            mHolder.setText(R.id.tv_set1, "屏蔽");
            mHolder.setText(R.id.tv_set2, "解除");
            mHolder.setTouchCheckBoxCheck(R.id.check_set1, true);
            selectedOption = 1;
        } else if (moveOperation.equals(settingInfo.getOperation())) {
            mHolder.inflateViewStub(R.id.viewStub, R.layout.move_post);
            // The nested moveViewStub is inflated later by loadSubBoards; this listener animates
            // the inflated view's scale to 1 when that happens.
            final ViewStub viewStub = (ViewStub) mHolder.getView(R.id.moveViewStub);
            viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
                @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    inflated.animate().scaleX(1f).scaleY(1f).start();
                }
            });
            mHolder.setTouchCheckBoxCheck(R.id.check_set1, true);
            selectedOption = 1;
            // Starts the forum list load, from cache or network, that feeds the cascading target
            // spinners.
            loadForumList();
            title = "帖子移动";
        } else if (typeOperation.equals(settingInfo.getOperation())) {
            mHolder.inflateViewStub(R.id.viewStub, R.layout.type_post);
            title = "帖子分类";
        } else if (rateOperation.equals(settingInfo.getOperation())) {
            mHolder.inflateViewStub(R.id.viewStub, R.layout.rate_post);
            title = "评分";
        } else {
            // Unknown operation: no sub-layout is inflated and the title is left empty.
            title = "";
        }
        mHolder.setText(R.id.title, title);
        mHolder.getView(R.id.iv_post_title_collection).setVisibility(View.GONE);
        mHolder.getView(R.id.iv_post_title_share).setVisibility(View.GONE);
        mHolder.getView(R.id.iv_post_title_menus).setVisibility(View.GONE);
        if (settingInfo != null) {
            mHolder.setText(R.id.tv_subject, settingInfo.subjectString);
            mHolder.setText(R.id.tv_author, settingInfo.authorString);
            mHolder.setText(R.id.tv_posttime, settingInfo.dateLineString);
        }
        // Must be set before getData runs, because setupReasons assigns the reason adapter to this
        // spinner.
        reasonSpinner = (NiceSpinner) mHolder.getView(R.id.niceSpinner);
    }


    @Override
    public void onBackPressed() {
           // Back runs the same exit as the title back button, including the shrink animation
           // where supported.
           exitActivity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dateSpinner:
                showDatePicker();
                break;
            case R.id.timeSpinner:
                showTimePicker();
                break;
            case R.id.tv_post_title_back:
                exitActivity();
                break;
            case R.id.tv_submit_shenhe:
                submitModeration();
                break;
            case R.id.ll_notifi:
                mHolder.changeTouchCheckBoxCheck(R.id.checkbox);
                break;
            case R.id.ll_set1:
                // The two toggle rows behave like radio buttons. A click checks its row, unchecks
                // the other and sets selectedOption. A click on the row already chosen changes
                // nothing.
                if (selectedOption != 1) {
                    mHolder.setTouchCheckBoxCheck(R.id.check_set1, true);
                    mHolder.setTouchCheckBoxCheck(R.id.check_set2, false);
                    selectedOption = 1;
                }
                break;
            case R.id.ll_set2:
                if (selectedOption != 2) {
                    mHolder.setTouchCheckBoxCheck(R.id.check_set1, false);
                    mHolder.setTouchCheckBoxCheck(R.id.check_set2, true);
                    selectedOption = 2;
                }
                break;
            // Highlight style rows just flip their checkbox; submitModeration reads the checkbox
            // states directly.
            case R.id.ll_light_jiacu:
                mHolder.changeTouchCheckBoxCheck(R.id.checkbox_jiacu);
                break;
            case R.id.ll_light_xieti:
                mHolder.changeTouchCheckBoxCheck(R.id.checkbox_xietie);
                break;
            case R.id.ll_light_xiahuaxian:
                mHolder.changeTouchCheckBoxCheck(R.id.checkbox_xiahuaxian);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. settingInfo must exist before initView reads its operation. initView
        // inflates the views and sets reasonSpinner, which getData may fill at once from the
        // cache. bindListeners needs the inflated layout.
        setContentView(R.layout.activity_delete_post);
        settingInfo = (SettingInfo) getIntent().getSerializableExtra("setting");
        initView();
        getData();
        bindListeners();
    }


    public final void exitActivity() {
        // From API 14 the shrink animation runs and the activity finishes when it ends; older
        // versions finish at once.
        if (Build.VERSION.SDK_INT >= 14) {
            exitWithAnimation();
        } else {
            finish();
        }
    }

    public final void loadSubBoards() {
        // Requests new-thread data for the picked sub-forum's fid in order to learn its thread
        // types.
        new JsonResponse("http://api.bbs.example/appapi.php?utfencoded=1&client=android&" + "ac=newthreadstart&fid=" + subBoardIndex, mContext) {
            @Override
            public void parseJson(String s, Gson gson) {
                super.parseJson(s, gson);
                JsonForumSubject jsonForumSubject = gson.fromJson(s, new TypeToken<JsonForumSubject>() {
                }.getType());
                // When types are present, threadTypeId becomes -2 so a type must be picked, and
                // the subject stub is inflated only the first time. With no types, threadTypeId
                // becomes -1 and any existing subject list keeps the reset state from the cascade.
                if (jsonForumSubject != null && jsonForumSubject.getTypes() != null && jsonForumSubject.getTypes().size() > 0) {
                    threadTypeId = -2;
                    if (!subjectLoaded){
                        mHolder.inflateViewStub(R.id.moveViewStub, R.layout.move_post_subject);
                        subjectLoaded = true;

                    }
                    setupSubjectTypeSpinner(jsonForumSubject.getTypes());
                } else {
                    threadTypeId = -1;
                }
            }
        };
    }

    public final void loadForumList() {
        // A non-empty cached forum JSON is parsed and bound directly. Otherwise the list is
        // fetched, cached together with its time, and then bound.
        String forumJson = SPUtils.getStringWithDate(mContext, GlobalCommon.SAVE_JSON_FORUM_DATE, 10080000);
        if (!TextUtils.isEmpty(forumJson)){
            forums = new Gson().fromJson(forumJson, new TypeToken<ArrayList<JsonForum>>() {
            }.getType());
            setupForumSpinner();
        }else {
            new JsonResponse("http://api.bbs.example/appapi.php?utfencoded=1&client=android&", mContext) {
                @Override
                public void parseJson(String s, Gson gson) {
                    super.parseJson(s, gson);
                    Type listType = new TypeToken<ArrayList<JsonForum>>() {
                    }.getType();
                    forums = gson.fromJson(s, listType);
                    if (forums != null) {
                        SPUtils.putStringWithDate(SettingPostAct.this.mContext, GlobalCommon.SAVE_JSON_FORUM_DATE, s);
                        SPUtils.putLong(SettingPostAct.this.mContext, GlobalCommon.SAVE_JSON_FORUM_DATE, new Date().getTime());
                        setupForumSpinner();
                    }
                }
            };
        }
    }

    @TargetApi(14)
    public void exitWithAnimation() {
        // The submit listener is removed first, so the action can't be triggered again while the
        // screen shrinks.
        mHolder.setOnclick(R.id.tv_submit_shenhe, null);
        // Children shrink from the last one down to index 1 with growing delays, and index 0 is
        // left as it is. With four children, child 3 starts at 0 ms, child 2 at 30 ms and child 1
        // at 60 ms. Each child's end callback finishes the activity, using the transition from API
        // 21.
        for (int i = container.getChildCount() - 1; i > 0; i--) {
            container.getChildAt(i)
                    .animate()
                    .setStartDelay((container.getChildCount() - 1 - i) * animationDelay)
                    .scaleX(0f)
                    .scaleY(0f)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (Build.VERSION.SDK_INT >= 21) {
                                finishAfterTransition();
                            } else {
                                finish();
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
        }
    }

    public final void initHighlightColors() {
        // Order is significant: the position is the highlight_color value sent, and initView
        // indexes this list by radio-button position.
        highlightColors = new ArrayList<>();
        highlightColors.add(R.color.black);
        highlightColors.add(R.color.red);
        highlightColors.add(R.color.red_btn_bg_color);
        highlightColors.add(R.color.calendar_selected_bg);
        highlightColors.add(R.color.green);
        highlightColors.add(R.color.hint_yellow);
        highlightColors.add(R.color.publish_text);
        highlightColors.add(R.color.purple);
        highlightColors.add(R.color.colorAccent);

    }

    public final void showDatePicker() {
        // The dialog opens on today's date.
        Calendar newCalendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // The date is read back from the DatePicker and formatted as yyyy-MM-dd. The same
                // text is stored in pickedDate and shown on dateSpinner.
                newDate.set(view.getYear(), view.getMonth(), view.getDayOfMonth());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                pickedDate = simpleDateFormat.format(newDate.getTime());
                mHolder.setText(R.id.dateSpinner, simpleDateFormat.format(newDate.getTime()));
                NiceSpinner niceSpinner = (NiceSpinner) mHolder.getView(R.id.dateSpinner);
                niceSpinner.dismissDropDown();
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public final void showTimePicker() {
        Calendar mcurrentTime = Calendar.getInstance();

        TimePickerDialog mTimePicker = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int i, int i1) {
                Calendar newDate = Calendar.getInstance();
                // Only the hour and minute matter: the fixed year, month and day are dropped by
                // the HH:mm format. For example, a pick of 9:05 becomes "09:05".
                newDate.set(1, 2, 5, timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                pickedTime = simpleDateFormat.format(newDate.getTime());
                mHolder.setText(R.id.timeSpinner, pickedTime);
                NiceSpinner niceSpinner = (NiceSpinner) mHolder.getView(R.id.timeSpinner);
                niceSpinner.dismissDropDown();
            }
        }, mcurrentTime.get(Calendar.HOUR_OF_DAY), mcurrentTime.get(Calendar.MINUTE), true);//Yes 24 hour time
        mTimePicker.show();
    }

    public final void setupSubjectTypeSpinner(ArrayList<JsonForumSubject.TypesEntity> types) {
        // Built on the first call, which comes from loadSubBoards with real types. Later calls,
        // including the null resets from the cascading pickers, only replace its data.
        if (subjectTypeAdapter == null) {
            subjectTypeAdapter = new CommonAdapter<JsonForumSubject.TypesEntity>(mContext, types, R.layout.spinner_list_item) {
                @Override
                public void convert(ViewHolder vh, final JsonForumSubject.TypesEntity type, int position, boolean h, int layoutId) {
                    vh.setText2(R.id.tv_tinted_spinner, type.getTypename());
                    vh.setOnClickListener2(R.id.tv_tinted_spinner, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mHolder.setText(R.id.target4, type.getTypename());
                            // The picked type id replaces the -2 marker, which lets a move submit
                            // pass validation.
                            threadTypeId = type.getTypeid();
                            NiceSpinner niceSpinner = (NiceSpinner) mHolder.getView(R.id.target4);
                            niceSpinner.dismissDropDown();
                        }
                    });
                }
            };
        } else {
            subjectTypeAdapter.replaceData(types);
        }
        NiceSpinner spinner = (NiceSpinner) mHolder.getView(R.id.target4);
        spinner.setAdapter(subjectTypeAdapter);
    }

    public final void bindListeners() {
        mHolder.setOnclick(R.id.tv_post_title_back, this);
        mHolder.setOnclick(R.id.tv_submit_shenhe, this);

        mHolder.setOnclick(R.id.ll_notifi, this);
        // Only operations whose layout has toggles, pickers or style rows get those listeners;
        // rate and the remaining operations bind nothing extra here.
        if (downOperation.equals(settingInfo.getOperation())) {
            mHolder.setOnclick(R.id.ll_set1, this);
            mHolder.setOnclick(R.id.ll_set2, this);
        } else if (stickOperation.equals(settingInfo.getOperation())) {
            // Stick and highlight open the pickers both from a direct click and when the matching
            // reveal ripple completes.
            mHolder.setOnclick(R.id.dateSpinner, this);
            mHolder.setOnclick(R.id.timeSpinner, this);
            ((RevealLayout) mHolder.getView(R.id.revealDate)).setOnRippleCompleteListener(new RevealLayout.OnRippleCompleteListener() {
                @Override
                public void onComplete(RevealLayout rippleView) {
                    showDatePicker();
                }
            });
            ((RevealLayout) mHolder.getView(R.id.revealTime)).setOnRippleCompleteListener(new RevealLayout.OnRippleCompleteListener() {
                @Override
                public void onComplete(RevealLayout rippleView) {
                    showTimePicker();
                }
            });
        } else if (highlightOperation.equals(settingInfo.getOperation())) {
            mHolder.setOnclick(R.id.ll_light_jiacu, this);
            mHolder.setOnclick(R.id.ll_light_xieti, this);
            mHolder.setOnclick(R.id.ll_light_xiahuaxian, this);
            mHolder.setOnclick(R.id.dateSpinner, this);
            mHolder.setOnclick(R.id.timeSpinner, this);
            ((RevealLayout) mHolder.getView(R.id.revealDate)).setOnRippleCompleteListener(new RevealLayout.OnRippleCompleteListener() {
                @Override
                public void onComplete(RevealLayout rippleView) {
                    showDatePicker();
                }
            });
            ((RevealLayout) mHolder.getView(R.id.revealTime)).setOnRippleCompleteListener(new RevealLayout.OnRippleCompleteListener() {
                @Override
                public void onComplete(RevealLayout rippleView) {
                    showTimePicker();
                }
            });
        } else if (warnOperation.equals(settingInfo.getOperation())) {
            mHolder.setOnclick(R.id.ll_set1, this);
            mHolder.setOnclick(R.id.ll_set2, this);
        } else if (banpostOperation.equals(settingInfo.getOperation())) {
            mHolder.setOnclick(R.id.ll_set1, this);
            mHolder.setOnclick(R.id.ll_set2, this);
        } else if (rateOperation.equals(settingInfo.getOperation())) {

        } else if (moveOperation.equals(settingInfo.getOperation())) {
            mHolder.setOnclick(R.id.ll_set1, this);
            mHolder.setOnclick(R.id.ll_set2, this);
        }

        ((RevealLayout) mHolder.getView(R.id.revealSubmit)).setOnRippleCompleteListener(new RevealLayout.OnRippleCompleteListener() {
            @Override
            public void onComplete(RevealLayout rippleView) {
                // Submitting from the reveal layout runs only after its ripple animation has
                // completed.
                submitModeration();
            }
        });
    }


}
