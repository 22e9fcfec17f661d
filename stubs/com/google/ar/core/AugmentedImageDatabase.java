// Stand-in for ARCore's com.google.ar.core.AugmentedImageDatabase: the serialized database is a
// text file with one target image name per line (res/raw/images_db.txt).
package com.google.ar.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class AugmentedImageDatabase {
    final List<String> names = new ArrayList<>();

    public static AugmentedImageDatabase deserialize(Session session, InputStream in) throws IOException {
        AugmentedImageDatabase db = new AugmentedImageDatabase();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        for (String line; (line = reader.readLine()) != null; ) {
            if (!line.trim().isEmpty()) db.names.add(line.trim());
        }
        return db;
    }

    public int getNumImages() {
        return names.size();
    }
}
