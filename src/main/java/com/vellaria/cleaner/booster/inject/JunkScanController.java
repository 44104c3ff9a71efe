package com.vellaria.cleaner.booster.inject;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.vellaria.cleaner.booster.model.CleanType;
import com.vellaria.cleaner.booster.model.base.CleanableItem;
import com.vellaria.cleaner.booster.scan.JunkScanner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.observers.DisposableObserver;

/**
 * Runs a JunkScanner and keeps its last result, the found items grouped by CleanType.
 */
public class JunkScanController {

    private final JunkScanner scanner;

    private final MutableLiveData<Map<Integer, Collection<CleanableItem>>> result = new MutableLiveData<>();

    public JunkScanController(JunkScanner scanner) {
        this.scanner = scanner;
    }

    /**
     * Starts a scan; the result arrives on the main thread. A failed scan gives an empty result.
     */
    public void scan() {
        scanner.execute(new DisposableObserver<Map<Integer, Collection<CleanableItem>>>() {
            @Override
            public void onNext(Map<Integer, Collection<CleanableItem>> map) {
                result.setValue(map);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                result.setValue(Collections.<Integer, Collection<CleanableItem>>emptyMap());
            }

            @Override
            public void onComplete() {
            }
        }, null);
    }

    public LiveData<Map<Integer, Collection<CleanableItem>>> getResult() {
        return result;
    }

    /**
     * The items of one category from the last scan; empty before a scan ends.
     */
    public List<CleanableItem> getItems(@CleanType int cleanType) {
        Map<Integer, Collection<CleanableItem>> map = result.getValue();
        if (map == null || map.get(cleanType) == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(map.get(cleanType));
    }

    public void cancel() {
        scanner.cancelAndReset();
    }
}
