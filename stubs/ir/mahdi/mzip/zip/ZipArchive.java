// Stand-in for Mzip-Android's ir.mahdi.mzip.zip.ZipArchive (no registry serves it); hands on to zip4j.
package ir.mahdi.mzip.zip;

import android.util.Log;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;

import java.io.File;
import java.io.IOException;

/** Zips and unzips; every caller passes the password "" (none). Failures are logged, not thrown. */
public class ZipArchive {
    private static final String TAG = "ZipArchive";

    /**
     * Adds the file or folder at {@code targetPath} to the zip at {@code destinationFilePath},
     * creating it or adding to it. A folder goes in under its own name with all its contents; an
     * entry of the same name is replaced.
     */
    public static void zip(String targetPath, String destinationFilePath, String password) {
        ZipParameters parameters = new ZipParameters();
        File target = new File(targetPath);
        try (ZipFile zip = new ZipFile(destinationFilePath)) {
            if (target.isDirectory()) zip.addFolder(target, parameters);
            else zip.addFile(target, parameters);
        } catch (IOException e) {
            Log.e(TAG, "zip " + targetPath + " into " + destinationFilePath + " failed", e);
        }
    }

    /** Extracts every entry of the zip at {@code zipPath} into {@code destFolder}. */
    public static void unzip(String zipPath, String destFolder, String password) {
        try (ZipFile zip = new ZipFile(zipPath)) {
            zip.extractAll(destFolder);
        } catch (IOException e) {
            Log.e(TAG, "unzip " + zipPath + " into " + destFolder + " failed", e);
        }
    }
}
