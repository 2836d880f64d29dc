/*
 * Hosts a horizontal RecyclerView of filters built by FilterAdapter over Constants.types and
 * scrolled to the last chosen position. The same fragment serves two screens: the from argument
 * decides whether filter changes go to the onFilterChangeListener of MainActivity or of
 * PhotoEditorActivity. onAttach captures whichever of those activities is the host.
 */
package com.prirodex.analogfilmphoto.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirodex.analogfilmphoto.MainActivity;
import com.prirodex.analogfilmphoto.PhotoEditorActivity;
import com.prirodex.analogfilmphoto.R;
import com.prirodex.analogfilmphoto.adapter.FilterAdapter;
import com.prirodex.analogfilmphoto.app.Constants;
import com.prirodex.analogfilmphoto.other.PaddingItemDecoration;

@SuppressLint("ValidFragment")
public class FilterFragmentMain extends Fragment {

    private MainActivity mainActivity;
    private PhotoEditorActivity photoEditorActivity;
    public FilterFragmentMain() {
        // Required empty public constructor
    }
    /**
     * lastPosition and from are also written to the arguments Bundle, which onCreateView reads
     * back as the values it uses.
     */
    public FilterFragmentMain(int styleposition, int styleCategorys, int from) {
        this.lastPosition =  styleposition;
        this.from = from;
        Bundle arguments = new Bundle();
        arguments.putInt("lastPosition", styleposition);
        arguments.putInt("from", from);
        setArguments(arguments);
    }

    private RecyclerView m_list;
    private FilterAdapter mAdapter;
    private int lastPosition ;
    private int from;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_filtermain, container, false);
        lastPosition = getArguments().getInt("lastPosition");
        from = getArguments().getInt("from");
        m_list = (RecyclerView)rootView.findViewById(R.id.recycler_view);
        m_list.addItemDecoration(new PaddingItemDecoration(getActivity()));
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);



        mAdapter = new FilterAdapter( lastPosition,getActivity(), Constants.types);

        // This is called before setLayoutManager. LinearLayoutManager keeps the pending position
        // and applies it on the first layout, placing item lastPosition 260 pixels from the start
        // edge.
        llm.scrollToPositionWithOffset(lastPosition, 260);
        m_list.setLayoutManager(llm);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself when items change.
        m_list.setHasFixedSize(true);
        m_list.setItemAnimator(new DefaultItemAnimator());
        m_list.setAdapter(mAdapter);
        // When from is 0 the host must be a MainActivity; any other value needs a
        // PhotoEditorActivity host. onAttach fills only the field that matches the actual host,
        // and the other field stays null.
        if(from == 0) {
            mAdapter.setOnFilterChangeListener(this.mainActivity.onFilterChangeListener);
        }
        else
        {
            mAdapter.setOnFilterChangeListener(this.photoEditorActivity.onFilterChangeListener);
        }
        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            this.mainActivity = (MainActivity) context;
        }
        else if(context instanceof PhotoEditorActivity)
        {
            this.photoEditorActivity = (PhotoEditorActivity) context;
        }
    }
}
