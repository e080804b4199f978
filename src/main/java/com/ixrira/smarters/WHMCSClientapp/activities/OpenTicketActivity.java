package com.ixrira.smarters.WHMCSClientapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.rvsmarters.com.R;

import java.util.Calendar;

import app.network.api.ApiService;
import app.player.launch.PlayerLauncher;
import app.service.network.RetrofitClient;
import app.service.util.AppUtils;
import app.strings.StringDecoder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Opens a support ticket: subject, department, priority and message; on success the ticket list
 * is shown. A clock runs while the screen is in the foreground.
 */
public class OpenTicketActivity extends AppCompatActivity {
    public Context context;
    public Thread clockThread = null;

    @BindView(R.id.et_subject_value)
    public EditText et_subject_value;
    @BindView(R.id.tv_departement)
    public TextView tvDepartement;
    @BindView(R.id.sp_department_value)
    public Spinner spDepartmentValue;
    @BindView(R.id.tv_priority)
    public TextView tvPriority;
    @BindView(R.id.sp_priority)
    public Spinner sp_priority;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.et_message)
    public EditText etMessage;
    @BindView(R.id.bt_submit)
    public Button btSubmit;
    @BindView(R.id.bt_close)
    public Button bt_close;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.date)
    public TextView date;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_ticket);
        ButterKnife.bind(this);
        context = this;
        spDepartmentValue.setAdapter(ArrayAdapter.createFromResource(context, R.array.ticket_departments, android.R.layout.simple_spinner_dropdown_item));
        sp_priority.setAdapter(ArrayAdapter.createFromResource(context, R.array.ticket_priorities, android.R.layout.simple_spinner_dropdown_item));
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.bt_close) {
            finish();
        } else if (id == R.id.bt_submit) {
            submit();
        }
    }

    /** Subject and message are required; the department id is its place in the list, from 1. */
    public void submit() {
        String subject = et_subject_value.getText().toString().trim();
        String message = etMessage.getText().toString().trim();
        if (subject.isEmpty() || message.isEmpty()) {
            Toast.makeText(context, getResources().getString(R.string.invalid_details), Toast.LENGTH_SHORT).show();
            return;
        }
        btSubmit.setEnabled(false);
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        apiService.openTicket(StringDecoder.decrypt("ScKit-c8bfada804d734e3f2bbdf063898f2d0", "ScKit-198f9d96a8f9dfe8"),
                StringDecoder.decrypt("ScKit-36e426d86c35b80c7b3b2bafc368492b", "ScKit-198f9d96a8f9dfe8"),
                "OpenTicket",
                StringDecoder.decrypt("ScKit-b7d1bf0e37d8a393a9f45b4fb9c82835", "ScKit-198f9d96a8f9dfe8"),
                AppUtils.getUserId(context),
                spDepartmentValue.getSelectedItemPosition() + 1,
                subject,
                message,
                String.valueOf(sp_priority.getSelectedItem())).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                btSubmit.setEnabled(true);
                JsonObject body = response.body();
                if (response.isSuccessful() && body != null && "success".equals(MyTicketActivity.text(body, "result"))) {
                    startActivity(new Intent(context, MyTicketActivity.class));
                    finish();
                } else {
                    String error = body != null ? MyTicketActivity.text(body, "message") : "";
                    Toast.makeText(context, error.isEmpty() ? getResources().getString(R.string.something_wrong) : error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                btSubmit.setEnabled(true);
                Toast.makeText(context, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void updateClock() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String currentDate = Calendar.getInstance().getTime().toString();
                if (time != null) {
                    time.setText(PlayerLauncher.currentTimestamp(context));
                }
                if (date != null) {
                    date.setText(PlayerLauncher.formatDateString(currentDate));
                }
            }
        });
    }

    // Refreshes the date and time labels once a second until interrupted.
    public class ClockTask implements Runnable {
        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    updateClock();
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (clockThread == null || !clockThread.isAlive()) {
            clockThread = new Thread(new ClockTask());
            clockThread.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (clockThread != null && clockThread.isAlive()) {
            clockThread.interrupt();
        }
    }
}
