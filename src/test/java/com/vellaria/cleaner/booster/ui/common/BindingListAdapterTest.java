package com.vellaria.cleaner.booster.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingListAdapterTest {

    static class NameAdapter extends BindingListAdapter<String, ViewDataBinding> {
        @Override
        protected ViewDataBinding createBinding(ViewGroup parent) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected void bindItem(ViewDataBinding binding, String item) {
        }

        @Override
        protected boolean areItemsTheSame(String oldItem, String newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        protected boolean areContentsTheSame(String oldItem, String newItem) {
            return true;
        }
    }

    @Test
    public void setItemsTakesTheListAtOnceAndReportsOnlyTheDifference() {
        NameAdapter adapter = new NameAdapter();
        List<String> changes = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes.add("all");
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                changes.add("+" + positionStart + "x" + itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                changes.add("-" + positionStart + "x" + itemCount);
            }
        });

        adapter.setItems(Arrays.asList("a", "b"));
        List<String> update = Arrays.asList("a", "c", "b");
        adapter.setItems(update);

        assertSame(update, adapter.items);
        assertEquals(1, adapter.getItemPosition("c"));
        assertEquals(Arrays.asList("all", "+1x1"), changes);
    }
}
