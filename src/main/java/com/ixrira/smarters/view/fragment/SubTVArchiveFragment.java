/*
 * Shows one day's programmes for a single archived TV stream in a RecyclerView. newInstance stores
 * the selected date, the account and stream strings and the full programme list in the fragment
 * arguments. onCreateView binds the views, finds the host toolbar and calls loadArguments.
 * loadArguments keeps only the programmes whose start date reformats to the selected date and
 * hands them to SubTVArchiveAdapter together with the account and stream strings. The shared
 * context field is set only inside setupRecyclerView, so the toolbar styling, the menu actions and
 * the failure toast see a null context until a list has been loaded.
 */
package com.ixrira.smarters.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixrira.smarters.model.pojo.XMLTVProgrammePojo;
import com.ixrira.smarters.view.activity.NewDashboardActivity;
import com.ixrira.smarters.view.activity.SettingsActivity;
import com.ixrira.smarters.view.adapter.SubTVArchiveAdapter;
import com.rvsmarters.com.R;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.player.launch.PlayerLauncher;
import shared.tv.core.view.callback.ResultCallback;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.strings.StringDecoder;

/**
 * Of the ResultCallback methods, onStarted and onFinished do nothing here; only onFailed reacts,
 * with a toast.
 */
public class SubTVArchiveFragment extends Fragment implements ResultCallback {

    /**
     * The host activity's toolbar, looked up by setupToolbar; it is null before onCreateView runs,
     * and also null if the activity has no view with id R.id.toolbar.
     */
    public Toolbar toolbar;
    /**
     * These three views are filled by SubTVArchiveFragment_ViewBinding during ButterKnife.bind and
     * set back to null by unbind in onDestroyView, so they are usable only between those two
     * points.
     */
    @BindView(R.id.my_recycler_view)
    public
    RecyclerView myRecyclerView;
    @BindView(R.id.tv_noStream)
    public
    TextView tvNoStream;
    @BindView(R.id.tv_no_record_found)
    public
    TextView tvNoRecordFound;
    /**
     * Assigned only in setupRecyclerView, so it stays null whenever loadArguments skips building
     * the list; the menu, logout and toast code all read it.
     */
    public Context context;
    public RecyclerView.LayoutManager layoutManager;


    /**
     * The selected day as formatted text; a programme is kept only when its reformatted start
     * equals this string exactly.
     */
    public String date;
    /**
     * Account, stream and URL values are read from the arguments and passed unchanged to
     * SubTVArchiveAdapter.
     */
    public String username;
    public String password;
    public String host;
    public String streamId;
    public String category;
    public String baseUrl;

    /**
     * Returned by ButterKnife.bind and used once in onDestroyView; unbinding the same binding a
     * second time throws.
     */
    public Unbinder unbinder;
    public  SubTVArchiveFragment() {
        new ArrayList<>();
    }

    public SubTVArchiveAdapter adapter;

    /**
     * Stores every input in the arguments Bundle, so a fragment recreated by Android gets the same
     * data; the programme list is carried as a Serializable ArrayList.
     */
    public static SubTVArchiveFragment newInstance(String epgDate,
                                                   ArrayList<XMLTVProgrammePojo> xmltTvProgrammePojoArrayList,
                                                   String username,
                                                   String password,
                                                   String host,
                                                   String streamId,
                                                   String category,
                                                   String baseUrl) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode("ScKit-9aef7a17df1ce600cd114229b82fd01c7e1b461024ae705f99d3c25d3ebbc52f", "ScKit-22e69563afdd8928"), epgDate);
        bundle.putString(StringDecoder.decode("ScKit-9aef7a17df1ce600cd114229b82fd01cd2ed7f9c0eeebb6d6b7b440039fec8ae", "ScKit-22e69563afdd8928"), username);
        bundle.putString(StringDecoder.decode("ScKaz-9stp2q18ga9zc584xu583285q30wh02ik6a45vmg757h46kxihs39k584160tqdx", "ScKit-22e69563afdd8928"),password);
        bundle.putString(StringDecoder.decode("ScKit-9aef7a17df1ce600cd114229b82fd01ccfcc36f37b1a4034ec09b687cbfb7d67", "ScKit-22e69563afdd8928"),host);
        bundle.putString(StringDecoder.decode("ScKit-9aef7a17df1ce600cd114229b82fd01ce966c23f4ed10957b0f1dd1c6aed99a3", "ScKit-22e69563afdd8928"),streamId);
        bundle.putString(StringDecoder.decode("ScKit-9aef7a17df1ce600cd114229b82fd01c1ddcaacb702715e5c771fbbea14e2f25", "ScKit-22e69563afdd8928"), category);
        bundle.putString(StringDecoder.decode("ScKit-9aef7a17df1ce600cd114229b82fd01ca24ff10507a2d4b57d99a0251fc0d3786a3c23f5cca5afbb6476f4cb9b12fe99", "ScKit-22e69563afdd8928"), baseUrl);
        bundle.putSerializable(StringDecoder.decode("ScKit-fb859507f7785d1dbdfd6864d9d84b597f9c861b36ac02472f7bf8e712da8f5b", "ScKit-22e69563afdd8928"), xmltTvProgrammePojoArrayList);
        SubTVArchiveFragment fragment = new SubTVArchiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Adjusts the host toolbar and inflates no menu of its own; it does nothing while context or
     * toolbar is null, and context stays null until setupRecyclerView has run.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        if(context!=null && toolbar!=null) {

            final TypedValue value = new TypedValue();
            if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
                TypedValue.complexToDimensionPixelSize(
                        value.data, context.getResources().getDisplayMetrics());
            }

            // Center the action menu vertically inside the host toolbar
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                // Only ActionMenuView children are changed, by setting gravity on their existing
                // Toolbar.LayoutParams in place.
                if (toolbar.getChildAt(i) instanceof ActionMenuView) {
                    Toolbar.LayoutParams params = (Toolbar.LayoutParams) toolbar.getChildAt(i).getLayoutParams();
                    params.gravity = Gravity.CENTER_VERTICAL;
                }
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.fragment_epg, viewGroup, false);

        // Binding has to happen before loadArguments, which sets the adapter on myRecyclerView.
        unbinder = ButterKnife.bind(this, view);
        // Asks the host activity to rebuild its options menu, so onCreateOptionsMenu is called
        // again for this fragment.
        ActivityCompat.invalidateOptionsMenu(getActivity());


        setHasOptionsMenu(true);
        // setupToolbar runs before loadArguments, so toolbar is already set by the time context
        // can become non-null; onCreateOptionsMenu needs both.
        setupToolbar();
        loadArguments();
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields through SubTVArchiveFragment_ViewBinding.unbind.
        unbinder.unbind();
    }



    /**
     * Compares the item id with three actions one after another; the method always returns false,
     * so the selection is also passed on to any other handlers.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.nav_home) {
            Intent intent = new Intent(SubTVArchiveFragment.this.context, NewDashboardActivity.class);
            startActivity(intent);
        }

        if (id == R.id.nav_settings){
            Intent intent = new Intent(context, SettingsActivity.class);
            startActivity(intent);
        }

        if (id == R.id.action_logout1){
            Context context = this.context;
            // Without a loaded context, the logout choice shows no dialog and does nothing.
            if (context != null) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
                alertDialog.setTitle(getResources().getString(R.string.logout_title));
                alertDialog.setMessage(getResources().getString(R.string.logout_message));
                alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Logout runs only from the positive button; the negative button just
                        // dismisses the dialog.
                        PlayerLauncher.logout(SubTVArchiveFragment.this.context);
                    }
                });
                alertDialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        }
        return false;
    }

    /**
     * Stores getContext() in the context field. When both the view and the context exist, it gives
     * the list a vertical LinearLayoutManager, a fixed size and the default item animator. The
     * parameter is passed to smoothScrollToPosition, so the call from loadArguments with 1
     * requests a scroll to adapter position 1.
     */
    public final void setupRecyclerView(int orientation) {
        Context context = getContext();
        this.context = context;
        if(myRecyclerView != null && context != null) {
            // Tells RecyclerView that adapter changes never change the list's own size, so it can
            // skip a full relayout.
            myRecyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getContext());
            myRecyclerView.setLayoutManager(layoutManager);
            myRecyclerView.smoothScrollToPosition(orientation);
            myRecyclerView.setItemAnimator(new DefaultItemAnimator());
        }
    }

    /**
     * Reads back all the arguments. Only when both a date and a programme list are present does it
     * filter the list, build the adapter and call setupRecyclerView; otherwise the list gets no
     * adapter and context stays null. getArguments() must be non-null, which holds for instances
     * built by newInstance.
     */
    public void loadArguments() {
        date = getArguments().getString(StringDecoder.decode("ScKit-747a1d4ff20b22a918c7ca20d484947da53d3ff905f6c256e62dbbdead0150e2", "ScKit-019f1e9a67be71e2"));
        username = getArguments().getString(StringDecoder.decode("ScKit-747a1d4ff20b22a918c7ca20d484947d1a36493aabaa9afc5d3f5749bb1e0b19", "ScKit-019f1e9a67be71e2"));
        password = getArguments().getString(StringDecoder.decode("ScKcj-828s3r5lk48f64c824o2cr33p992097s0u6v926061182786qj2w54980cw41l52", "ScKit-019f1e9a67be71e2"));
        host = getArguments().getString(StringDecoder.decode("ScKit-747a1d4ff20b22a918c7ca20d484947d5149513490f454808cdde35f5381e4c6", "ScKit-019f1e9a67be71e2"));
        streamId= getArguments().getString(StringDecoder.decode("ScKit-747a1d4ff20b22a918c7ca20d484947dd45692f030c1fc6ae405b6ac8742170f", "ScKit-019f1e9a67be71e2"));
        category = getArguments().getString(StringDecoder.decode("ScKit-747a1d4ff20b22a918c7ca20d484947dfb2d7c71a868c7e4bb14c259454c0aa8", "ScKit-019f1e9a67be71e2"));
        baseUrl = getArguments().getString(StringDecoder.decode("ScKit-747a1d4ff20b22a918c7ca20d484947d66e4f63ff98ec528f22dfafa469e3c3b051c019d35833efbfd1a60b1be50edee", "ScKit-019f1e9a67be71e2"));

        // Unchecked cast: a stored value that is not an ArrayList throws ClassCastException, while
        // a missing value gives null and skips the list.
        List<XMLTVProgrammePojo> epgListings = (ArrayList<XMLTVProgrammePojo>) getArguments().getSerializable(StringDecoder.decode("ScKit-605de8e62d8ae629beeca1d55f2f00895768d6d4f7561be8dcc8a170b0efe13a", "ScKit-019f1e9a67be71e2"));

        if(date!=null) {
            if(epgListings!=null) {

                ArrayList<XMLTVProgrammePojo> dateWiseChannelxmltvProgrammePojo=new ArrayList<>();

                // Keep only the programmes whose start falls on the selected date
                for(int i=0;i<epgListings.size();i++) {
                    // getStart must not return null, or split throws NullPointerException; split
                    // always yields at least one element, and that first element is what gets
                    // parsed as a date.
                    String programmeStart=epgListings.get(i).getStart();
                    String separator=StringDecoder.decode("ScKit-32e8e4ae7898ccc644ab40243078978e", "ScKit-019f1e9a67be71e2");
                    String[] startParts=programmeStart.split(separator);
                    // getStartTime and getEndTime must hold numeric text; otherwise Long.parseLong
                    // throws a NumberFormatException that nothing here catches, which aborts the
                    // whole load.
                    long startTime=Long.parseLong(epgListings.get(i).getStartTime());
                    long endTime=Long.parseLong(epgListings.get(i).getEndTime());
                    String startTimeString=epgListings.get(i).getStartTimeString();
                    programmeStart.split(separator);
                    String title=epgListings.get(i).getTitle();
                    String description=epgListings.get(i).getDescription();
                    // A ParseException is printed and leaves this initial value in place for the
                    // comparison below.
                    String Date = "";
                    try {
                        // The start text is parsed with one decoded pattern and formatted with
                        // another, so it ends up in the same text form as the selected date; both
                        // formatters are rebuilt for each programme.
                        SimpleDateFormat newFormat = new SimpleDateFormat(StringDecoder.decode("ScKit-5832b29e00d5361d8f0ce20d47a2f9a8", "ScKit-019f1e9a67be71e2"));
                        DateFormat df = new SimpleDateFormat(StringDecoder.decode("ScKit-197b1e70513a85be81a98c3f400d01bb", "ScKit-019f1e9a67be71e2"));
                        Date resultdate = df.parse(startParts[0]);
                        Date = newFormat.format(resultdate);


                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Exact string match: if three programmes reformat to the selected day, the
                    // selected day and the following day, the first two reach the adapter, in
                    // their original order.
                    if(Date !=null && Date.equals(date)) {

                        dateWiseChannelxmltvProgrammePojo.add(epgListings.get(i));
                    }
                }

                // The adapter is built even when the filtered list is empty, in which case it
                // simply has no rows.
                adapter = new SubTVArchiveAdapter(dateWiseChannelxmltvProgrammePojo, 0, false, date, username, password, host, streamId, category, baseUrl, getContext());

                // The adapter is attached before setupRecyclerView sets the layout manager and the
                // context field.
                myRecyclerView.setAdapter(adapter);
                setupRecyclerView(1);

            }
        }

    }

    /**
     * Needs an attached activity, because getActivity() returning null would make findViewById
     * throw; onCreateView calls it while the activity is available.
     */
    public final void setupToolbar() {
        // Get the Toolbar from host activity. Then set class reference to it.
        Activity nav = getActivity();
        toolbar = (Toolbar) nav.findViewById(R.id.toolbar);
    }

    /**
     * Nothing is shown when a request starts or finishes.
     */
    @Override
    public void onStarted() {

    }

    @Override
    public void onFinished() {

    }

    /**
     * Shows a short toast with fixed decoded text, using the context field that setupRecyclerView
     * sets.
     */
    @Override
    public void onFailed(String message) {
        PlayerLauncher.showShortToast(context,
                StringDecoder.decode("ScKit-377e1141bbdd1e5df8d4609e3aebf85616e48ff5fb562c8bfcc43ba0573af53dc316429f3d401d290d13521bab4840e1", "ScKit-b24037baebdfbad9"));
    }
}
