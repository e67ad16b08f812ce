/*
 * Shows the lesson catalogue as a vertical list and opens the chosen lesson in DrawActivity.
 * completeList builds the list on a background thread, reading each lesson's logo from assets. The
 * list then comes back through onComplete on the UI thread, where a FeedAdapter is created and
 * attached. Each row shows the name, logo, step count and a rating image. Locked lessons open only
 * after the unlock flag in Preferences is set, which happens when the user chooses to rate the app
 * from the lock dialog. Pressing back asks for confirmation before finishing.
 */
package com.ixnono.draw.animals;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixnono.draw.animals.model.Lesson;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements Callback {
    @Bind(R.id.rv)
    RecyclerView recyclerView;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.imageView)
    ImageView imgBack;

    /**
     * Kept as a field so the rate dialog can call notifyDataSetChanged on it. It is null until
     * onComplete runs.
     */
    private FeedAdapter adapter;

    @Override
    public void onBackPressed()
    {
        // Back never finishes directly: only the positive button closes the activity, and the
        // negative button just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Выход")
                .setMessage("Вы действительно желаете выйти?")
                .setPositiveButton("Да", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton("Нет", null)
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);

        // Picasso loads the background drawable into imgBack asynchronously, so the decode does
        // not block onCreate.
        Picasso.with(this).load(R.drawable.bg_canvas).into(imgBack);

        AdView adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);

        // Builds the list on a plain background thread because completeList opens and decodes
        // fifteen asset images. Until it finishes, the recycler view has no adapter and shows no
        // rows.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Declared final so the inner Runnable posted to the UI thread can capture it.
                final ArrayList<Lesson> lessons = completeList();
                // адаптер устанавливается только в UI-потоке
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onComplete(lessons);
                    }
                });
            }
        }).start();
    }

    /**
     * Получает готовый список уроков и передает его в адаптер
     * */
    @Override
    public void onComplete(ArrayList<Lesson> list) {
        // A new adapter replaces any earlier one, and this field is the one the unlock dialog
        // later refreshes.
        adapter = new FeedAdapter(this,list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Здесь прописывается логика занесения урока
     * */
    private ArrayList<Lesson> completeList()
    {
        // Each lesson gets a name, a rate, a step count, a lock flag and a logo, and all are added
        // in a fixed order that becomes the row order.
        ArrayList<Lesson> lessons = new ArrayList<>();

        Lesson lesson01 = new Lesson();
        Lesson lesson02 = new Lesson();
        Lesson lesson03 = new Lesson();
        Lesson lesson04 = new Lesson();
        Lesson lesson05 = new Lesson();
        Lesson lesson06 = new Lesson();
        Lesson lesson07 = new Lesson();
        Lesson lesson08 = new Lesson();
        Lesson lesson09 = new Lesson();
        Lesson lesson10 = new Lesson();
        Lesson lesson11 = new Lesson();
        Lesson lesson12 = new Lesson();
        Lesson lesson13 = new Lesson();
        Lesson lesson14 = new Lesson();
        Lesson lesson15 = new Lesson();

        // The names double as asset names: the logo is read from name + ".png", and DrawActivity
        // lists the asset folder with the same name.
        lesson01.setName("Kion");
        lesson02.setName("Kiara");
        lesson03.setName("Beshte");
        lesson04.setName("Bunga");
        lesson05.setName("Fuli");
        lesson06.setName("Ono");
        lesson07.setName("Jasiri");
        lesson08.setName("Chungu");
        lesson09.setName("Mzingo");
        lesson10.setName("Simba");
        lesson11.setName("Nala");
        lesson12.setName("Rafiki");
        lesson13.setName("Timon");
        lesson14.setName("Pumba");
        lesson15.setName("Kovu");

        // The rate only selects a rating image in onBindViewHolder.
        lesson01.setRate(3);
        lesson02.setRate(3);
        lesson03.setRate(3);
        lesson04.setRate(2);
        lesson05.setRate(3);
        lesson06.setRate(1);
        lesson07.setRate(3);
        lesson08.setRate(1);
        lesson09.setRate(3);
        lesson10.setRate(4);
        lesson11.setRate(3);
        lesson12.setRate(5);
        lesson13.setRate(2);
        lesson14.setRate(5);
        lesson15.setRate(4);

        // Step counts are only shown as text. DrawActivity pages by the files it actually finds in
        // the lesson's folder, not by this number.
        lesson01.setStep(12);
        lesson02.setStep(11);
        lesson03.setStep(11);
        lesson04.setStep(12);
        lesson05.setStep(12);
        lesson06.setStep(12);
        lesson07.setStep(11);
        lesson08.setStep(10);
        lesson09.setStep(13);
        lesson10.setStep(13);
        lesson11.setStep(11);
        lesson12.setStep(13);
        lesson13.setStep(12);
        lesson14.setStep(13);
        lesson15.setStep(12);

        // The first eight lessons are always open. Lessons 9 to 15 need the unlock flag in
        // Preferences before they can be opened.
        lesson01.setLock(false);
        lesson02.setLock(false);
        lesson03.setLock(false);
        lesson04.setLock(false);
        lesson05.setLock(false);
        lesson06.setLock(false);
        lesson07.setLock(false);
        lesson08.setLock(false);
        lesson09.setLock(true);
        lesson10.setLock(true);
        lesson11.setLock(true);
        lesson12.setLock(true);
        lesson13.setLock(true);
        lesson14.setLock(true);
        lesson15.setLock(true);

        // All fifteen logos share one try block. If one asset fails to open, the lessons after it
        // get no setLogo call, and the list is still built and returned.
        try
        {
            lesson01.setLogo(Drawable.createFromStream(getAssets().open(lesson01.getName()+".png"),null));
            lesson02.setLogo(Drawable.createFromStream(getAssets().open(lesson02.getName()+".png"),null));
            lesson03.setLogo(Drawable.createFromStream(getAssets().open(lesson03.getName()+".png"),null));
            lesson04.setLogo(Drawable.createFromStream(getAssets().open(lesson04.getName()+".png"),null));
            lesson05.setLogo(Drawable.createFromStream(getAssets().open(lesson05.getName()+".png"),null));
            lesson06.setLogo(Drawable.createFromStream(getAssets().open(lesson06.getName()+".png"),null));
            lesson07.setLogo(Drawable.createFromStream(getAssets().open(lesson07.getName()+".png"),null));
            lesson08.setLogo(Drawable.createFromStream(getAssets().open(lesson08.getName()+".png"),null));
            lesson09.setLogo(Drawable.createFromStream(getAssets().open(lesson09.getName()+".png"),null));
            lesson10.setLogo(Drawable.createFromStream(getAssets().open(lesson10.getName()+".png"),null));
            lesson11.setLogo(Drawable.createFromStream(getAssets().open(lesson11.getName()+".png"),null));
            lesson12.setLogo(Drawable.createFromStream(getAssets().open(lesson12.getName()+".png"),null));
            lesson13.setLogo(Drawable.createFromStream(getAssets().open(lesson13.getName()+".png"),null));
            lesson14.setLogo(Drawable.createFromStream(getAssets().open(lesson14.getName()+".png"),null));
            lesson15.setLogo(Drawable.createFromStream(getAssets().open(lesson15.getName()+".png"),null));
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        // The insertion order here is the order the rows appear in the list.
        lessons.add(lesson01);
        lessons.add(lesson02);
        lessons.add(lesson03);
        lessons.add(lesson04);
        lessons.add(lesson05);
        lessons.add(lesson06);
        lessons.add(lesson07);
        lessons.add(lesson08);
        lessons.add(lesson09);
        lessons.add(lesson10);
        lessons.add(lesson11);
        lessons.add(lesson12);
        lessons.add(lesson13);
        lessons.add(lesson14);
        lessons.add(lesson15);

        return lessons;
    }

    /**
     * Адаптер для recyclerview
     */
    public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.ViewHolder> {
        /**
         * The same list object passed to onComplete, held directly rather than copied.
         */
        private ArrayList<Lesson> lessons;
        /**
         * Used for Picasso loads and for the package name in the store links.
         */
        private Context context;

        public FeedAdapter(Context context, ArrayList<Lesson> feedItem) {
            this.lessons = feedItem;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {//Создание представления из файла разметки
            // Inflates with the parent for layout parameters but does not attach, since
            // RecyclerView attaches rows itself.
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lesson_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final Lesson lesson = lessons.get(position);
            // A new listener is set on every bind, replacing the one from the row's previous
            // lesson, so a recycled row always acts on the lesson it now shows.
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The lock is checked at click time by reading the stored flag again, so
                    // unlocking takes effect without rebuilding the list.
                    if(lesson.getLock() && !new Preferences(MainActivity.this).isUnlocked())
                    {
                        new AlertDialog.Builder(MainActivity.this)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setTitle("Урок заблокирован")
                                .setMessage("Чтобы разблокировать урок, нужно оценить приложение")
                                .setPositiveButton("Оценить", new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        // Tries the store app's market scheme first. If no
                                        // activity handles it, it falls back to the store's web
                                        // page in a browser.
                                        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                        try
                                        {
                                            startActivity(goToMarket);
                                        }
                                        catch (ActivityNotFoundException e)
                                        {
                                            startActivity(new Intent(Intent.ACTION_VIEW,
                                                    Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                                        }
                                        // The flag is set as soon as the store is opened.
                                        // notifyDataSetChanged then rebinds every row, which hides
                                        // all the lock icons.
                                        new Preferences(MainActivity.this).setIsUnlocked(true);
                                        adapter.notifyDataSetChanged();
                                    }
                                })
                                .setNegativeButton("Отмена",null)
                                .show();
                    }
                    else
                    {
                        Intent intent = new Intent(MainActivity.this, DrawActivity.class);
                        // The lesson name is what DrawActivity reads as both its title and its
                        // asset folder.
                        intent.putExtra("lesson",lessons.get(position).getName());
                        startActivity(intent);
                    }
                }
            });

            holder.title.setText(lesson.getName());
            holder.feedImage.setImageDrawable(lesson.getLogo());
            // For example, a step count of 12 shows as "12 шагов".
            holder.txtStep.setText(lesson.getStep()+" шагов");

            // Uses the same test as the click handler, so the icon matches whether a tap would be
            // blocked. Both branches set visibility because a recycled row keeps the previous
            // lesson's state.
            if(lesson.getLock() && !new Preferences(MainActivity.this).isUnlocked())
                holder.imgLock.setVisibility(View.VISIBLE);
            else
                holder.imgLock.setVisibility(View.GONE);

            // Rates 0 to 4 each load their own image, and anything else falls to default. For
            // example, rate 3 loads rate3, while 5, or any negative or larger value, loads rate5.
            switch (lesson.getRate()) {
                case 0:
                    Picasso.with(context).load(R.drawable.rate0).into(holder.imgRate);
                    break;
                case 1:
                    Picasso.with(context).load(R.drawable.rate1).into(holder.imgRate);
                    break;
                case 2:
                    Picasso.with(context).load(R.drawable.rate2).into(holder.imgRate);
                    break;
                case 3:
                    Picasso.with(context).load(R.drawable.rate3).into(holder.imgRate);
                    break;
                case 4:
                    Picasso.with(context).load(R.drawable.rate4).into(holder.imgRate);
                    break;
                default:
                    Picasso.with(context).load(R.drawable.rate5).into(holder.imgRate);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            if (!lessons.isEmpty())
                return lessons.size();
            else
                return 0;
        }

        /**
         * ButterKnife.bind in the constructor fills these fields, so they are set before
         * onBindViewHolder uses them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.txtTitle)
            TextView title;
            @Bind(R.id.imgLogo)
            ImageView feedImage;
            @Bind(R.id.lay)
            LinearLayout linearLayout;
            @Bind(R.id.imgRate)
            ImageView imgRate;
            @Bind(R.id.imgLock)
            ImageView imgLock;
            @Bind(R.id.txtStep)
            TextView txtStep;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }
    }
}
