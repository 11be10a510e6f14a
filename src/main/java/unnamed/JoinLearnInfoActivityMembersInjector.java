/*
 * Fills the mPresenter field of a JoinLearnInfoActivity with a CourseDescPresenter taken from a
 * provider. The constructor or create stores the provider. Each injectMembers call then asks the
 * provider for one presenter and passes it to the static injectMPresenter, which assigns it.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.view.JoinLearnInfoActivity;

@DaggerGenerated
@QualifierMetadata
public final class JoinLearnInfoActivityMembersInjector implements MembersInjector<JoinLearnInfoActivity> {
  public final Provider<CourseDescPresenter> presenterProvider;

  public JoinLearnInfoActivityMembersInjector(Provider<CourseDescPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JoinLearnInfoActivity> create(Provider<CourseDescPresenter> mPresenterProvider) {
    return new JoinLearnInfoActivityMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JoinLearnInfoActivity instance) {
    // get is called once per injected activity, so whether activities share a presenter depends on
    // what the provider returns.
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.view.JoinLearnInfoActivity.mPresenter")
  public static void injectMPresenter(JoinLearnInfoActivity instance, CourseDescPresenter mPresenter) {
    // The field is written directly, so it must stay accessible from this class.
    instance.mPresenter = mPresenter;
  }
}
