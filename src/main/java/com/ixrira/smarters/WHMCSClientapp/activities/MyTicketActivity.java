package com.ixrira.smarters.WHMCSClientapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rvsmarters.com.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.api.ApiService;
import app.service.network.RetrofitClient;
import app.service.util.AppUtils;
import app.strings.StringDecoder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The client's support tickets, with their subject, status and last reply; a button opens a new
 * ticket. A push message about a ticket opens this screen.
 */
public class MyTicketActivity extends AppCompatActivity {
    public Context context;
    public ListView lv_tickets;
    public TextView tv_no_ticket;
    public SpinKitView progress;
    public Button bt_open_ticket;

    /** Asks the client area for the signed-in client's tickets. */
    public static void loadTickets(Context context, Callback<JsonObject> callback) {
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        apiService.getTickets(StringDecoder.decrypt("ScKit-c8bfada804d734e3f2bbdf063898f2d0", "ScKit-198f9d96a8f9dfe8"),
                StringDecoder.decrypt("ScKit-36e426d86c35b80c7b3b2bafc368492b", "ScKit-198f9d96a8f9dfe8"),
                "GetTickets",
                StringDecoder.decrypt("ScKit-b7d1bf0e37d8a393a9f45b4fb9c82835", "ScKit-198f9d96a8f9dfe8"),
                AppUtils.getUserId(context)).enqueue(callback);
    }

    /** The ticket entries of a reply, empty when it holds none. */
    public static JsonArray ticketItems(JsonObject body) {
        if (body != null && body.has("result") && body.get("result").isJsonObject()) {
            JsonObject result = body.getAsJsonObject("result");
            if (result.has("items") && result.get("items").isJsonArray()) {
                return result.getAsJsonArray("items");
            }
        }
        return new JsonArray();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ticket);
        context = this;
        lv_tickets = findViewById(R.id.lv_tickets);
        tv_no_ticket = findViewById(R.id.tv_no_ticket);
        progress = findViewById(R.id.progress);
        bt_open_ticket = findViewById(R.id.bt_open_ticket);
        bt_open_ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, OpenTicketActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loaded on every resume, so a ticket opened meanwhile is listed.
        progress.setVisibility(View.VISIBLE);
        loadTickets(context, new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showTickets(response.isSuccessful() ? ticketItems(response.body()) : new JsonArray());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showTickets(new JsonArray());
            }
        });
    }

    public void showTickets(JsonArray tickets) {
        progress.setVisibility(View.GONE);
        List<Map<String, String>> rows = new ArrayList<>();
        for (JsonElement element : tickets) {
            JsonObject ticket = element.getAsJsonObject();
            Map<String, String> row = new HashMap<>();
            row.put("subject", text(ticket, "subject"));
            row.put("status", text(ticket, "status") + "  " + text(ticket, "lastreply"));
            rows.add(row);
        }
        lv_tickets.setAdapter(new SimpleAdapter(context, rows, android.R.layout.simple_list_item_2,
                new String[]{"subject", "status"}, new int[]{android.R.id.text1, android.R.id.text2}));
        tv_no_ticket.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public static String text(JsonObject item, String member) {
        return item.has(member) && !item.get(member).isJsonNull() ? item.get(member).getAsString() : "";
    }
}
