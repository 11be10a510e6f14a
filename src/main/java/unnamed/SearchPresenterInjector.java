/*
 * Dagger members injector that fills the presenter field of the search activity. injectMembers
 * asks the held provider for a presenter, and the static injectMPresenter performs the actual
 * field assignment.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.search.view.JoinlearnSearchActivity;

@DaggerGenerated
@QualifierMetadata
public final class SearchPresenterInjector implements MembersInjector<JoinlearnSearchActivity> {
    public final Provider<JoinLearnSearchPresenter> presenterProvider;

    public SearchPresenterInjector(Provider<JoinLearnSearchPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<JoinlearnSearchActivity> create(
            Provider<JoinLearnSearchPresenter> mPresenterProvider) {
        return new SearchPresenterInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(JoinlearnSearchActivity instance) {
        // A presenter is requested from the provider on every injection. Whether it is a new
        // instance depends on how that provider is scoped.
        injectMPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.search.view.JoinlearnSearchActivity.mPresenter")
    public static void injectMPresenter(JoinlearnSearchActivity instance, JoinLearnSearchPresenter mPresenter) {
        // A direct field write, so mPresenter on the activity must not be private for this
        // assignment to compile.
        instance.mPresenter = mPresenter;
    }
}
