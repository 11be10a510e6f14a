/*
 * Creates a LearnRecordsPresenter from a model and a View2 view, each taken fresh from its
 * provider on every get() call and passed to the presenter's constructor through the static
 * newInstance.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.LearnRecordsModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LearnRecordsPresenterFactory implements Factory<LearnRecordsPresenter> {
  public final Provider<LearnRecordsModel> modelProvider;

  public final Provider<LearnRecordsContract.View2> viewProvider;

  public LearnRecordsPresenterFactory(Provider<LearnRecordsModel> modelProvider,
      Provider<LearnRecordsContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LearnRecordsPresenter get() {
    // The model is requested before the view; neither value is null-checked here, so whatever the
    // providers return reaches the constructor.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static LearnRecordsPresenterFactory create(Provider<LearnRecordsModel> modelProvider,
      Provider<LearnRecordsContract.View2> viewProvider) {
    return new LearnRecordsPresenterFactory(modelProvider, viewProvider);
  }

  public static LearnRecordsPresenter newInstance(LearnRecordsModel model, LearnRecordsContract.View2 view) {
    return new LearnRecordsPresenter(model, view);
  }
}
