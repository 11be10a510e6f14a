package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the AttendanceRecord subcomponent, delegating to AttendanceRecordModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttendanceRecordViewFactory implements Factory<AttendanceContract.View> {
  public final AttendanceRecordModule module;

  public AttendanceRecordViewFactory(AttendanceRecordModule module) {
    this.module = module;
  }

  @Override
  public AttendanceContract.View get() {
    return provideView(module);
  }

  public static AttendanceRecordViewFactory create(AttendanceRecordModule module) {
    return new AttendanceRecordViewFactory(module);
  }

  public static AttendanceContract.View provideView(AttendanceRecordModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
