// Stand-in for FirebaseUI's FirebaseImageLoader (firebase-ui-storage is not served here): Glide loads a StorageReference's bytes over HTTP from the recipe server's storage/ path.
package com.firebase.ui.storage.images;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.google.firebase.storage.StorageReference;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FirebaseImageLoader implements ModelLoader<StorageReference, InputStream> {

    /** Server root used when the recipe.server.url system property is not set. */
    static final String DEFAULT_SERVER_URL = "https://prod-db.example/";

    public static class Factory implements ModelLoaderFactory<StorageReference, InputStream> {

        @Override
        public ModelLoader<StorageReference, InputStream> build(MultiModelLoaderFactory factory) {
            return new FirebaseImageLoader();
        }

        @Override
        public void teardown() {
        }
    }

    @Override
    public LoadData<InputStream> buildLoadData(StorageReference reference, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(reference.getPath()), new StorageFetcher(reference));
    }

    @Override
    public boolean handles(StorageReference reference) {
        return true;
    }

    /** Downloads <recipe.server.url>storage/<path> of one reference. */
    static class StorageFetcher implements DataFetcher<InputStream> {

        private final StorageReference reference;
        private HttpURLConnection connection;
        private InputStream stream;

        StorageFetcher(StorageReference reference) {
            this.reference = reference;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            try {
                String serverUrl = System.getProperty("recipe.server.url", DEFAULT_SERVER_URL);
                connection = (HttpURLConnection) new URL(serverUrl + "storage" + reference.getPath()).openConnection();
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    callback.onLoadFailed(new IOException("HTTP " + code + " for " + connection.getURL()));
                    return;
                }
                stream = connection.getInputStream();
                callback.onDataReady(stream);
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ignored) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        /**
         * Empty in this stub; FirebaseUI's fetcher cancels its running stream download task.
         */
        @Override
        public void cancel() {
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }
}
