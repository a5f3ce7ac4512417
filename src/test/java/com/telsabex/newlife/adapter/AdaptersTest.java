/*
 * Drives each list adapter inside a real RecyclerView on a bare Robolectric activity, using beans
 * that Gson parses from JSON shaped like the server's. Before each test a loopback HTTP server is
 * started and Constant.image_server is pointed at it, so image loads stay on this machine. Each
 * test builds its data with fromJson and lays it out with show. It then reads row text, taps
 * avatars and checks what reaches the click listener.
 */
package com.telsabex.newlife.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.telsabex.newlife.R;
import com.telsabex.newlife.activity.UserCenterActivity;
import com.telsabex.newlife.bean.OrderVo;
import com.telsabex.newlife.bean.PayModel;
import com.telsabex.newlife.bean.PeopleVo;
import com.telsabex.newlife.bean.RankVo;
import com.telsabex.newlife.bean.ShowVo;
import com.telsabex.newlife.util.Constant;
import com.telsabex.newlife.util.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/**
 * Each adapter in a RecyclerView of an activity, on data as the app gets it from its server's
 * JSON; images come from a server on this machine through Constant.image_server.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private Activity mActivity;
    private HttpServer mServer;
    /**
     * The bean last handed to an item-click listener; assertSame checks that it is the list
     * element itself.
     */
    private Object mClicked;

    @Before
    public void setUp() throws Exception {
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        final byte[] png = Files.readAllBytes(Paths.get("src/main/res/mipmap/rank_1.png"));
        // Port 0 lets the system pick a free port, which is read back below.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets status 200, the PNG's exact length and its bytes, so any filepath an
        // adapter joins to the server loads an image.
        mServer.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        mServer.start();
        // image_server is static, so this reaches every adapter; each setUp rewrites it with the
        // new port.
        Constant.image_server = "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    @After
    public void tearDown() {
        mServer.stop(0);
    }

    /**
     * Single quotes become double quotes so JSON fits in Java strings without escapes, which means
     * a value holding an apostrophe would be altered; the list returned is fixed-size.
     */
    private static <T> List<T> fromJson(String json, Class<T[]> type) {
        return Arrays.asList(new Gson().fromJson(json.replace('\'', '"'), type));
    }

    /**
     * Set as content, the list gets a real size; idling the main looper then runs the pending
     * layout, after which only the rows that fit on screen exist as children.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(mActivity);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        mActivity.setContentView(list);
        list.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns the intent recorded by the activity's shadow, or null if the tap started nothing.
     */
    private Intent tapAvatar(View row) {
        row.findViewById(R.id.iv_head).performClick();
        return shadowOf(mActivity).getNextStartedActivity();
    }

    @Test
    public void orderPersonRowsStartAtTheFourthEntry() {
        // The first three entries produce no rows here: five entries yield two, and the fourth
        // entry's row shows position 4.
        List<OrderVo> data = fromJson("[{'name':'a'},{'name':'b'},{'name':'c'},"
                + "{'name':'张三','level':'2','intro':'热心','duration':'12'},"
                + "{'name':'李四','level':'1','intro':'新人','duration':'3'}]", OrderVo[].class);
        OrderPersonAdapter adapter = new OrderPersonAdapter(mActivity, data);
        adapter.setOnItemClickListener(bean -> mClicked = bean);
        RecyclerView list = show(adapter);

        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("张三(2)", text(first, R.id.tv_title));
        assertEquals("热心", text(first, R.id.tv_intro));
        assertEquals("4", text(first, R.id.tv_pos));
        // The raw duration "12" gets "小时" appended.
        assertEquals("12小时", text(first, R.id.tv_time));
        assertEquals("李四(1)", text(list.getChildAt(1), R.id.tv_title));
        assertEquals("5", text(list.getChildAt(1), R.id.tv_pos));
        // The second row must hand over data.get(4), the entry three places past its row index.
        list.getChildAt(1).performClick();
        assertSame(data.get(4), mClicked);
    }

    @Test
    public void payRowShowsAmountAndTimes() {
        List<PayModel> data = fromJson("[{'name':'会费','money':'100.00',"
                + "'startTime':1500000000,'endTime':1531536000}]", PayModel[].class);
        View row = show(new PayAdapter(mActivity, data)).getChildAt(0);

        assertEquals("会费", text(row, R.id.tv_name));
        assertEquals("100.00", text(row, R.id.tv_amount));
        // Seconds are multiplied by 1000 before formatting; comparing with DateUtils output, not a
        // fixed string, keeps the check free of the machine's time zone.
        assertEquals(DateUtils.formatPayDateTime(1500000000000L), text(row, R.id.tv_start));
        assertEquals(DateUtils.formatPayDateTime(1531536000000L), text(row, R.id.tv_end));
    }

    @Test
    public void peopleAvatarOpensUserCentreAndRowReachesListener() {
        List<PeopleVo> data = fromJson("[{'id':7,'name':'王五','add_time':'1500000000',"
                + "'duration':'20小时'}]", PeopleVo[].class);
        PeopleAdapter adapter = new PeopleAdapter(mActivity, data);
        adapter.setOnItemClickListener(bean -> mClicked = bean);
        View row = show(adapter).getChildAt(0);

        assertEquals("王五", text(row, R.id.tv_people_name));
        // add_time, a string of seconds, is shown to the minute after a fixed prefix; duration is
        // shown as given, with no unit added.
        assertEquals("加入组织时间:" + DateUtils.formatSimpleDateTime(1500000000000L),
                text(row, R.id.tv_people_add_time));
        assertEquals("服务时长：20小时", text(row, R.id.tv_people_all_time));
        Intent intent = tapAvatar(row);
        assertEquals(UserCenterActivity.class.getName(), intent.getComponent().getClassName());
        // The int id 7 must arrive as the string "7"; getStringExtra gives null for an extra put
        // as an int.
        assertEquals("7", intent.getStringExtra("id"));
        row.performClick();
        assertSame(data.get(0), mClicked);
    }

    /**
     * Colour of the last foreground span; the text must be Spanned and carry at least one such
     * span, or the cast or the index throws.
     */
    private static int lastColor(TextView view) {
        Spanned text = (Spanned) view.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        return spans[spans.length - 1].getForegroundColor();
    }

    @Test
    public void rankRowsCarryMedalsAndColouredSubEntries() {
        // Four entries give three medal rows and one plain row; only the first has sub-entries,
        // with counts 0, 4 and 1.
        List<RankVo> data = fromJson("[{'name':'一队','count':'9','list':[{'name':'甲','count':'0'},"
                + "{'name':'乙','count':'4'},{'name':'丙','count':'1'}]},"
                + "{'name':'二队','count':'5'},{'name':'三队','count':'3'},{'name':'四队','count':'1'}]",
                RankVo[].class);
        RecyclerView list = show(new RankAdapter(mActivity, data));

        int[] medals = {R.mipmap.rank_1, R.mipmap.rank_2, R.mipmap.rank_3};
        for (int i = 0; i < 3; i++) {
            ImageView medal = (ImageView) list.getChildAt(i).findViewById(R.id.iv_rank);
            assertEquals(medals[i], shadowOf(medal.getDrawable()).getCreatedFromResId());
        }
        assertEquals(View.GONE, list.getChildAt(3).findViewById(R.id.iv_rank).getVisibility());
        assertEquals("一队举办活动累计9次", text(list.getChildAt(0), R.id.tv_name));

        RecyclerView grid = (RecyclerView) list.getChildAt(0).findViewById(R.id.rv_data);
        assertEquals(3, grid.getChildCount());
        // The three sub-entries take two rows of cells, and the nested grid must measure to both;
        // a height of one row or of zero fails here.
        assertEquals(grid.getChildAt(0).getHeight() * 2, grid.getHeight());
        TextView zero = (TextView) grid.getChildAt(0).findViewById(R.id.tv_msg_content);
        TextView four = (TextView) grid.getChildAt(1).findViewById(R.id.tv_msg_content);
        assertEquals("甲 0次", zero.getText().toString());
        // The count-0 sub-entry ends in colour 0xFF7C7C7C and the count-4 one in 0xFFCC0000; only
        // the last span of each is checked.
        assertEquals(0xFF7C7C7C, lastColor(zero));
        assertEquals(0xFFCC0000, lastColor(four));
    }

    @Test
    public void showRowDisplaysImagesAndHandsOnTaps() throws Exception {
        List<ShowVo> data = fromJson("[{'user_id':'u9','name':'赵六','title':'周末活动',"
                + "'create_time':1500000000,'list':[{'filepath':'a.png'},{'filepath':'b.png'}]}]",
                ShowVo[].class);
        ShowAdapter adapter = new ShowAdapter(mActivity, data);
        adapter.setOnItemClickListener(bean -> mClicked = bean);
        View row = show(adapter).getChildAt(0);

        assertEquals("赵六", text(row, R.id.tv_name));
        assertEquals("周末活动", text(row, R.id.tv_title));
        assertEquals(DateUtils.formatSimpleDateTime(1500000000000L), text(row, R.id.tv_time));
        RecyclerView grid = (RecyclerView) row.findViewById(R.id.rv_data);
        assertEquals(2, grid.getChildCount());
        ImageView cell = (ImageView) grid.getChildAt(1).findViewById(R.id.iv_bg);
        // ImageLoader fetches b.png from the loopback server off the main thread and posts the
        // drawable back. The test therefore sleeps 50 ms and idles the main looper up to 100
        // times, about five seconds, stopping once a drawable appears.
        for (int i = 0; i < 100 && cell.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(cell.getDrawable());

        Intent intent = tapAvatar(row);
        assertEquals(UserCenterActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("u9", intent.getStringExtra("id"));
        row.performClick();
        assertSame(data.get(0), mClicked);
    }
}
