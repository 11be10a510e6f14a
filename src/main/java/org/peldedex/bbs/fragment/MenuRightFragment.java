package org.peldedex.bbs.fragment;

import androidx.fragment.app.Fragment;

/**
 * 类功能：侧滑菜单--右
 */

public class MenuRightFragment extends Fragment {
}
