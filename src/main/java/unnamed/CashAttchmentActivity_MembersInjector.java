package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.view.CashAttchmentActivity;

/**
 * Dagger members injector that sets the mPresenter field of a CashAttchmentActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class CashAttchmentActivity_MembersInjector implements MembersInjector<CashAttchmentActivity> {
  public final Provider<CashAttchmentPresenter> presenterProvider;

  public CashAttchmentActivity_MembersInjector(Provider<CashAttchmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CashAttchmentActivity> create(Provider<CashAttchmentPresenter> presenterProvider) {
    return new CashAttchmentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CashAttchmentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.view.CashAttchmentActivity.mPresenter")
  public static void injectPresenter(CashAttchmentActivity instance, CashAttchmentPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
