/*
 * Shows one JobBean from the fragment arguments as either a post-details page (index 0) or a
 * company-details page (index 1). onCreateView reads the arguments, inflates and binds the
 * matching layout once, and caches the root view for reuse. lazyLoad fills the views from the bean
 * at most once, and only after the view exists and the base class reports the fragment visible. On
 * the company page, tapping the detail row opens a job search filtered by the company name.
 */
package org.peldedex.bbs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.peldedex.bbs.objects.JobBean;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.SearchJobListActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseNoPrestrainFragment;

public class SearchJobInfoFragment extends BaseNoPrestrainFragment {
	/**
	 * Set once the layout is inflated, so lazyLoad never touches views that have not been bound
	 * yet.
	 */
	private boolean viewCreated;
	/**
	 * Makes binding one-shot: after the first successful bind, further lazyLoad calls return
	 * early.
	 */
	private boolean dataLoaded;
	private static final String FRAGMENT_INDEX_KEY = "fragment_index";
	private static final String JOB_FRAGMENT_INFO_KEY = "JobFragmentInfo";
	/**
	 * 在这里实现Fragment数据的缓加载.
	 **/
	@Override
	public void lazyLoad() {
		// These guards allow repeated calls, and binding happens at most once, when both the view
		// and visibility conditions hold.
		if (!viewCreated || !isVisible) {
			return;
		}
		if (dataLoaded)
			return;
		switch (fragmentIndex) {
		case TYPE_POST:
			bindPostInfo();
			dataLoaded = true;
			break;
		case TYPE_COMPANY:
			bindCompanyInfo();
			dataLoaded = true;
			break;
		default:
			break;
		}
	}

	private final int TYPE_POST = 0;

	private final int TYPE_COMPANY = 1;
	private final int TYPE_OTHER = 2;
	/**
	 * i selects the page type (0 post, 1 company) and is read back in onCreateView. The bean is
	 * passed as a Serializable.
	 */
	public static SearchJobInfoFragment newInstance(int i,long id,JobBean data) {
		Bundle args = new Bundle();
		args.putInt(FRAGMENT_INDEX_KEY, i);
		args.putLong("id",id);
		args.putSerializable("jobBean", data);
		
		SearchJobInfoFragment fragment = new SearchJobInfoFragment();

		fragment.setArguments(args);

		return fragment;
	}

	private View rootView;
	private JobBean jobBean;

	private void bindCompanyViews(View rootView) {
		companyLogo = (ImageView) rootView
				.findViewById(R.id.iv_search_company_company);
		companyName = (TextView) rootView
				.findViewById(R.id.tv_search_company_name);
		companyType = (TextView) rootView
				.findViewById(R.id.tv_search_company_leibie);
		companyNature = (TextView) rootView
				.findViewById(R.id.tv_search_company_xingzhi);
		companyScale = (TextView) rootView
				.findViewById(R.id.tv_search_company_guimo);
		companyAddress = (TextView) rootView
				.findViewById(R.id.tv_search_company_dizhi);
		viewDetailLayout = (RelativeLayout) rootView
				.findViewById(R.id.rl_chakan);
		companyIntro = (TextView) rootView
				.findViewById(R.id.tv_search_company_jieshao);
	}

	private void bindPostViews(View view) {

		postName = (TextView) view.findViewById(R.id.tv_search_post_name);
		postSalary = (TextView) view.findViewById(R.id.tv_search_post_xinshui);
		postCompany = (TextView) view.findViewById(R.id.tv_search_post_company);
		postNature = (TextView) view.findViewById(R.id.tv_search_post_xingzhi);
		postScale = (TextView) view.findViewById(R.id.tv_search_post_guimo);
		postDate = (TextView) view.findViewById(R.id.tv_search_post_fabu);
		postHeadcount = (TextView) view.findViewById(R.id.tv_search_post_renshu);
		postPlace = (TextView) view.findViewById(R.id.tv_search_post_diqu);
		welfare1 = (TextView) view.findViewById(R.id.tv_search_post_fuli1);
		welfare2 = (TextView) view.findViewById(R.id.tv_search_post_fuli2);
		welfare3 = (TextView) view.findViewById(R.id.tv_search_post_fuli3);
		welfare4 = (TextView) view.findViewById(R.id.tv_search_post_fuli4);

		postDesc = (TextView) view.findViewById(R.id.tv_search_post_miaoshu);
		postRequirement = (TextView) view
				.findViewById(R.id.tv_search_post_zige);
	}

	TextView companyName, companyType, companyNature, companyScale,
			companyAddress, companyIntro;
	RelativeLayout viewDetailLayout;
	TextView postName;
	TextView postSalary;
	ImageView companyLogo;
	TextView postCompany;
	TextView postNature;
	TextView postScale;
	TextView postDate;
	TextView postHeadcount;
	TextView postPlace;
	TextView postDesc;
	TextView postRequirement;
	TextView welfare1;
	TextView welfare2;
	TextView welfare3;
	TextView welfare4;
	/**
	 * -1 until the arguments are read, so a fragment with no arguments matches neither page type.
	 */
	private int fragmentIndex = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated view is cached, so recreating the view reuses it and skips re-reading
		// arguments and re-binding.
		if (rootView == null) {
			Bundle bundle = getArguments();
			if (bundle != null) {
				fragmentIndex = bundle.getInt(FRAGMENT_INDEX_KEY);
				jobBean = (JobBean) bundle.getSerializable("jobBean");
			}
			switch (fragmentIndex) {
			case TYPE_POST:
				rootView = inflater.inflate(R.layout.fragment_search_post_info,
						container, false);
				bindPostViews(rootView);
				break;
			case TYPE_COMPANY:
				rootView = inflater.inflate(
						R.layout.fragment_search_company_info, container, false);
				bindCompanyViews(rootView);
				break;
			default:
				break;
			}
			viewCreated = true;
			lazyLoad();

		}
		// A cached view may still be attached to its old container, and Android refuses to add a
		// view that already has a parent, so it is detached first.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	private void bindCompanyInfo() {
		// The logo is loaded through Glide only when the avatar URL is non-empty; otherwise the
		// layout's default image stays.
		if (!TextUtils.isEmpty(jobBean.getCp_touxiang())) {
			Glide.with(getActivity())
					.load(jobBean.getCp_touxiang()).into(companyLogo);
		}
		companyName.setText(jobBean.getZp_cp_name());
		companyType.setText(jobBean.getCp_hangye());
		companyNature.setText(jobBean.getCp_xingzhi());
		companyScale.setText(jobBean.getCp_guimo());
		companyAddress.setText(jobBean.getCp_dizhi());
		companyIntro.setText(jobBean.getCp_jieshao());
		// The search screen receives the company name as its title and the trimmed name as the
		// srch_mem filter, along with a paged search URL.
		viewDetailLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),
						SearchJobListActivity.class);
				intent.putExtra("title", jobBean.getZp_cp_name());
				intent.putExtra("url","http://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=rc&op=zhiwei_search_zp_cp_name&page=");
				intent.putExtra(
						"srch_mem",
						jobBean.getZp_cp_name().trim());
				startActivity(intent);
			}
		});
	}

	private void bindPostInfo() {
		postName.setText(jobBean.getZp_name());
		String zp_sar = jobBean.getZp_sar();
		postSalary.setText(zp_sar);
		postCompany.setText(jobBean.getZp_cp_name());
		postNature.setText(jobBean.getCp_xingzhi());
		postScale.setText(jobBean.getCp_guimo());
		// Only the first 10 characters of dateline are shown. A value of 10 characters or fewer,
		// or null, leaves the date view unchanged.
		if (jobBean.getDateline() != null
				&& jobBean.getDateline().length() > 10) {
			postDate.setText(jobBean.getDateline().substring(0, 10));
		}
		postHeadcount.setText(jobBean.getZp_num());
		postPlace.setText(jobBean.getZp_place());
		String[] welfares = null;
		// Splits on the full-width comma "，". Text without one yields a single-element array, so
		// the whole string goes to the first slot.
		if (!TextUtils.isEmpty(jobBean.getZp_daiyu())) {
			welfares = jobBean.getZp_daiyu().split("，");
		}

		// All four slots start hidden so only those given a value become visible.
		welfare1.setVisibility(View.GONE);
		welfare2.setVisibility(View.GONE);
		welfare3.setVisibility(View.GONE);
		welfare4.setVisibility(View.GONE);

		if (welfares == null) {
			if (!TextUtils.isEmpty(jobBean.getZp_daiyu())) {
				welfare1.setText(jobBean.getZp_daiyu());
				welfare1.setVisibility(View.VISIBLE);
			}
		} else {
			// At most four perks are shown, each trimmed. For "A，B，C，D，E" the slots show A through
			// D and E is dropped.
			for (int i = 0; i < welfares.length; i++) {
				switch (i) {
				case 0:
					welfare1.setText(welfares[i].trim());
					welfare1.setVisibility(View.VISIBLE);
					break;
				case 1:
					welfare2.setText(welfares[i].trim());
					welfare2.setVisibility(View.VISIBLE);
					break;
				case 2:
					welfare3.setText(welfares[i].trim());
					welfare3.setVisibility(View.VISIBLE);
					break;
				case 3:
					welfare4.setText(welfares[i].trim());
					welfare4.setVisibility(View.VISIBLE);
					break;

				}
			}
		}
		postDesc.setText(jobBean.getZp_desc());
		// The requirement field is always cleared here and never filled from the bean.
		postRequirement.setText("");
	}
}
