/*
 * Walks every .java file under src/main/java, collects the quoted .html paths found in its code,
 * and resolves each one to an asset under sss/html; opening each asset fails the test if it is
 * missing. The test then reads sss/html/js/config.js and requires it to quote the app's server_url
 * string.
 */
package com.galrotro.cmpcapp.pages;

import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.AppTestCase;
import com.galrotro.cmpcapp.R;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import static org.junit.Assert.assertTrue;

/** The pages under assets/sss/html: each page the code names ships and finds the app's server. */
public class PagesTest extends AppTestCase {

    @Test
    public void everyPageTheCodeNamesShipsAndFindsTheAppsServer() throws Exception {
        List<String> pages = new ArrayList<>();
        // Matches a double-quoted path of word characters, slashes and hyphens ending in .html;
        // the empty input is replaced for each file by reset.
        Matcher named = Pattern.compile("\"(/?[\\w/-]+\\.html)\"").matcher("");
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
                // Comments left out: they give examples, not pages.
                named.reset(new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replaceAll("(?m)^\\s*(//|\\*).*$", ""));
                while (named.find()) {
                    // ProcessUtil names the process pages without their folder.
                    if (named.group(1).startsWith("/") || file.endsWith("ProcessUtil.java")) {
                        pages.add(named.group(1).startsWith("/") ? named.group(1) : "/processAttesting/" + named.group(1));
                    }
                }
            }
        }
        // Requires one known page and more than 50 names, so a scan that finds nothing fails; the
        // list itself is the failure message.
        assertTrue(pages.toString(), pages.contains("/processAttesting/secondHouseReferralRead.html") && pages.size() > 50);
        for (String page : pages) {
            // open throws when the asset is missing, which fails the test.
            App.getInstance().getAssets().open("sss/html" + page).close();
        }
        // The \A delimiter makes the whole file a single token.
        String config = new Scanner(App.getInstance().getAssets().open("sss/html/js/config.js"), "UTF-8").useDelimiter("\\A").next();
        // The server URL must appear inside double quotes.
        assertTrue(config.contains("\"" + App.getInstance().getString(R.string.server_url) + "\""));
    }
}
