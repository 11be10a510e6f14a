/*
 * Fixed build constants: debugging disabled, release build type, plus flavor, version name and
 * package name.
 */
package unnamed;

public final class BuildInfo {
  public static final boolean DEBUG = false;

  public static final String FLAVOR = "generatorOnly";
  public static final String VERSION_NAME = "3c95239-clean";
  public static final String BUILD_TYPE = "release";

  public static final String PACKAGE_NAME = "com.alipay.android.apidgen";
}
