/*
 * Creates a DiskLruCache with a fixed maximum size in a directory that is resolved only when build
 * is called. The string constructors wrap a path, or a parent and child, in a DirectoryProvider
 * that makes a new File on each call.
 */
package unnamed;

import java.io.File;

public class DiskCacheFactory implements DiskCache.Factory {
  public final long maxSize;
  public final DirectoryProvider dirProvider;

  public interface DirectoryProvider {
    /**
     * Returns the directory in which the disk cache will be stored.
     */
    File getDirectory();
  }

  public DiskCacheFactory(final String dir, long maxSize) {
    this(new DirectoryProvider() {
      @Override
      public File getDirectory() {
        return new File(dir);
      }
    }, maxSize);
  }

  public DiskCacheFactory(final String parent, final String child, long maxSize) {
    this(new DirectoryProvider() {
      @Override
      public File getDirectory() {
        return new File(parent, child);
      }
    }, maxSize);
  }

  public DiskCacheFactory(DirectoryProvider dirProvider, long maxSize) {
    this.maxSize = maxSize;
    this.dirProvider = dirProvider;
  }

  @Override
  public DiskCache build() {
    File dir = dirProvider.getDirectory();
    if (dir == null) {
      return null;
    }
    // mkdirs returns false when the directory already exists, so build returns null only if the
    // path is still missing afterwards or is not a directory.
    if (!dir.mkdirs() && (!dir.exists() || !dir.isDirectory())) {
      return null;
    }
    return DiskLruCache.open(dir, maxSize);
  }
}
