/*
 * Verifies a downloaded zip bundle and unpacks it into the app's private files directory.
 * unzipBundle resolves the canonical bundle directory and checks the archive's checksum against
 * the expected hex string. It then walks the entries and hands each one to extractEntry, together
 * with one shared buffer and the open stream. Only after every entry has been written does it
 * record n in the BundleStore and try to delete the archive, so a failure part-way leaves the
 * stored value unchanged. Failures surface as ApiException codes 808 (no digest algorithm), 803
 * (checksum mismatch) and 809 (I/O error while extracting).
 */
package io.privonor.core.net;

import android.content.Context;

import io.privonor.sdk.internal.PlaytimeHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public abstract class BundleUnzipper {

    public static void unzipBundle(
            final Context context, final int n, final String expectedChecksum) {
        final Context appContext = context.getApplicationContext();
        final String bundleDir;
        try {
            // The canonical form matters because extractEntry checks each canonicalised entry path
            // against this string as a prefix; a non-canonical directory could never match, and
            // every entry would be skipped.
            final File dir = new File(appContext.getFilesDir().getAbsolutePath() + "/privonor/ow");
            final String canonicalPath = dir.getCanonicalPath();
            bundleDir = canonicalPath;
        } catch (IOException e) {
            Logger.log("PrivonorBackend", "Could not get canonical path of Util.JSBundle.getDirectory(" +
                            "context)",
                    e);
            // Without a resolved directory nothing can be checked or extracted, so the call ends
            // after logging, without throwing.
            return;
        }
        File zipFile = new File(bundleDir, "ow.zip");
        byte[] digest;
        try {
            digest = ChecksumUtils.computeChecksum(zipFile);
        } catch (final NoSuchAlgorithmException e) {
            Logger.log("PrivonorBackend", "Could not calculate checksum");
            throw new ApiException(808, e);
        }

        // The checksum covers the whole archive and is compared before any entry is opened, so a
        // mismatching download writes no files; equals is case-sensitive, so expectedChecksum must
        // use the same letter case as computeChecksumHex.
        if (!ChecksumUtils.computeChecksumHex(digest).equals(expectedChecksum)) {
            Logger.log("PrivonorBackend", "Checksums do not match: expected " +
                            expectedChecksum +
                            ", but got " +
                            ChecksumUtils.computeChecksumHex(digest)
            );
            throw new ApiException("checksums do not match", 803);
        }

        final byte[] buffer = new byte[1024];
        ZipInputStream zipInputStream = null;

        try {
            Logger.log("d", "PrivonorBackend", "Attempting to unzip the bundle now to " + bundleDir, null);
            zipInputStream = new ZipInputStream(new FileInputStream(zipFile));

            // getNextEntry returns null after the last entry; an empty archive extracts nothing
            // but still records n and deletes the file.
            ZipEntry entry = zipInputStream.getNextEntry();
            while (entry != null) {
                Logger.log("d", "PrivonorBackend", "Unzipping entry " + entry, null);
                extractEntry(bundleDir, buffer, zipInputStream, entry);
                entry = zipInputStream.getNextEntry();
            }

            BundleStore store = (BundleStore) ServiceLocator.bundleStore.getValue();
            store.put("n", n);

            // The deletion result is only logged, so a failed delete does not fail the unzip.
            boolean successfullyDeleted = zipFile.delete();
            Logger.log(  "d",
                    "PrivonorBackend",
                    "unzipBundle: cleanup/file " +
                            "deletion done?: " +
                            successfullyDeleted,
                    null
            );
            Logger.log("d", "PrivonorBackend", "Successfully unzipped the bundle", null);
        } catch (final IOException e) {
            // Any IOException while reading or writing, including a file entry whose parent
            // directory does not exist, becomes ApiException 809.
            throw new ApiException(809, e);
        } finally {
            // Runs on success and on failure; zipInputStream is still null if opening the archive
            // failed.
            PlaytimeHelper.closeQuietly(zipInputStream);
        }
    }

    /**
     * Writes one entry below bundleDir and skips any entry whose canonical path leaves it. The
     * prefix includes File.separator, so bundleDir itself and siblings such as bundleDir plus "2"
     * fail the check. For a bundleDir ending in "/ow", an entry named "../x" resolves beside it
     * and is skipped.
     */
    public static void extractEntry(final String bundleDir,
                                    final byte[] buffer,
                                    final ZipInputStream zipInputStream,
                                    final ZipEntry zipEntry) throws IOException {
        File file = new File(bundleDir, zipEntry.getName());

        FileOutputStream fileOutputStream = null;

        try {
            final String canonicalPath = file.getCanonicalPath();
            if (!canonicalPath.startsWith(bundleDir + File.separator)) {
                Logger.log("d", "PrivonorBackend",
                        "Zip entry " + zipEntry +
                                " would not be extracted inside the bundle directory" +
                                ", thus skipping it (bundleDirectory = " + bundleDir + ", canonicalPath = " + canonicalPath + ").",
                        null
                );
                return;
            }

            // mkdir creates a single level, so nested directories depend on the archive listing
            // each parent before its children; the result is only logged.
            if (zipEntry.isDirectory()) {
                Logger.log("d", "PrivonorBackend", "Creating directory " + file, null);
                boolean isDirectoryCreated = file.mkdir();
                Logger.log(  "d",
                        "PrivonorBackend",
                        "unzipBundle: is directory created: " +
                                isDirectoryCreated,
                        null
                );
            } else {
                Logger.log("d", "PrivonorBackend", "Recreating file " + file, null);
                // An earlier copy of the file is deleted and recreated before writing; both
                // results are only logged.
                boolean isFileDeleted = file.delete();
                boolean isFileCreated = file.createNewFile();
                Logger.log(  "d",
                        "PrivonorBackend",
                        "unzipBundle: file deleted: " + isFileDeleted,
                        null
                );
                Logger.log(  "d",
                        "PrivonorBackend",
                        "unzipBundle: file created: " + isFileCreated,
                        null
                );

                fileOutputStream = new FileOutputStream(file);

                int read;
                // On a ZipInputStream, read returns -1 at the end of the current entry, not at the
                // end of the archive, so only this entry's bytes are copied.
                while ((read = zipInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, read);
                }
                Logger.log("d", "PrivonorBackend", "Unzipped entry " + zipEntry, null);
            }
        } catch (final SecurityException e) {
            // A SecurityException is logged and the entry is skipped, without failing the rest of
            // the bundle.
            Logger.log("w",
                    "PrivonorBackend",
                    "Could not get canonical path for " + file +
                            " (bundleDirectory = " + bundleDir
                            + ", zipEntry.getName() = " + zipEntry.getName()
                            + ")",
                    e
            );
        } finally {
            // closeEntry also runs for skipped entries, which moves the stream on for the next
            // getNextEntry; the output stream is closed quietly only if it was opened.
            zipInputStream.closeEntry();
            PlaytimeHelper.closeQuietly(fileOutputStream);
        }
    }
}
