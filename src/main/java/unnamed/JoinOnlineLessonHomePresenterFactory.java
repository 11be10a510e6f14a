/*
 * Dagger factory that builds a JoinOnlineLessonHomePresenter from a model and a view. Each get()
 * call asks both providers for their values, model first and then view, and passes them to
 * newInstance, which calls the presenter constructor directly. create() wraps a pair of providers
 * in a new factory. newInstance can also be called without providers when both values are already
 * at hand.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.join.home.model.JoinOnlineLessonHomeModel;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class JoinOnlineLessonHomePresenterFactory implements Factory<JoinOnlineLessonHomePresenter> {
  public final Provider<JoinOnlineLessonHomeModel> modelProvider;

  public final Provider<JoinOnlineLessonContract.View> viewProvider;

  public JoinOnlineLessonHomePresenterFactory(
      Provider<JoinOnlineLessonHomeModel> modelProvider,
      Provider<JoinOnlineLessonContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public JoinOnlineLessonHomePresenter get() {
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static JoinOnlineLessonHomePresenterFactory create(
      Provider<JoinOnlineLessonHomeModel> modelProvider,
      Provider<JoinOnlineLessonContract.View> viewProvider) {
    return new JoinOnlineLessonHomePresenterFactory(modelProvider, viewProvider);
  }

  public static JoinOnlineLessonHomePresenter newInstance(JoinOnlineLessonHomeModel model,
      JoinOnlineLessonContract.View view) {
    return new JoinOnlineLessonHomePresenter(model, view);
  }
}
