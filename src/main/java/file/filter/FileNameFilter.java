/*
 * Merges the standard single-argument and directory-plus-name file filter callbacks into one
 * interface for one implementation.
 */
package file.filter;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;

public interface FileNameFilter extends FileFilter, FilenameFilter {
    @Override // java.io.FileFilter
    boolean accept(File file);

    @Override // java.io.FilenameFilter
    boolean accept(File file, String str);
}
