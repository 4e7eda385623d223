/*
 * Builds the main screen: a vertical list that mixes fixed repair tips with promoted entries read
 * from shared preferences, plus a banner ad and an interstitial. onCreate copies each stored slot
 * into fields, sets up the RecyclerView and its click handler, and then calls buildTipList, which
 * reads those fields to fill tipList and refresh the adapter. A click on a row with a class name
 * opens that activity, first showing the interstitial held in loadedInterstitial when one is
 * loaded; other rows open their URL. onResume refreshes loadedInterstitial and increments a resume
 * counter in the same preferences, and the back button offers a choice to rate or quit.
 */
package com.ixdelia.carautorepairguide2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity keeps all of its state in fields. onCreate fills the preference-backed fields
 * before buildTipList reads them, and onResume sets the interstitial that the click handler
 * checks.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Backing list for the adapter, which receives this same reference. onClick indexes it with
     * the adapter position, so rows must be added here, followed by a notifyDataSetChanged call,
     * and never reordered behind the adapter's back.
     */
    List<ListItem> tipList = new ArrayList<>();
    private RecyclerView recyclerView;
    private ListItemAdapter adapter;
    /**
     * Starts at 2, but onResume overwrites it with the stored "processLogin" value plus one before
     * anything else reads it.
     */
    int loginCount=2;


// Preference Variables
    SharedPreferences prefs;
    /**
     * Created in onResume each time it runs; a fresh editor is taken from prefs for every write.
     */
    SharedPreferences.Editor prefsEditor;
// Native Content Variables
    int nativeContentId1, nativeContentType1;
    /**
     * Each native content slot N holds the id, type, title, url and media read from keys ending in
     * N. A type of -1 means the key was absent, and buildTipList then leaves the slot out of the
     * list.
     */
    String nativeContentTitle1, nativeContentUrl1, nativeContentMedia1;
    int nativeContentId2, nativeContentType2;
    String nativeContentTitle2, nativeContentUrl2, nativeContentMedia2;
    int nativeContentId3, nativeContentType3;
    String nativeContentTitle3, nativeContentUrl3, nativeContentMedia3;
    int nativeContentId4, nativeContentType4;
    String nativeContentTitle4, nativeContentUrl4, nativeContentMedia4;
    int nativeContentId5, nativeContentType5;
    String nativeContentTitle5, nativeContentUrl5, nativeContentMedia5;
    int nativeContentId6, nativeContentType6;
    String nativeContentTitle6, nativeContentUrl6, nativeContentMedia6;
    int nativeContentId7, nativeContentType7;
    String nativeContentTitle7, nativeContentUrl7, nativeContentMedia7;
    int nativeContentId8, nativeContentType8;
    String nativeContentTitle8, nativeContentUrl8, nativeContentMedia8;

// Native Image Variables
    int nativeImageId1, nativeImageType1;
    /**
     * Image slots follow the same scheme as the content slots, under "native_image_" keys. A
     * missing type again yields -1, so the entry is not shown.
     */
    String nativeImageTitle1, nativeImageUrl1, nativeImageMedia1;
    int nativeImageId2, nativeImageType2;
    String nativeImageTitle2, nativeImageUrl2, nativeImageMedia2;
    int nativeImageId3, nativeImageType3;
    String nativeImageTitle3, nativeImageUrl3, nativeImageMedia3;
    int nativeImageId4, nativeImageType4;
    String nativeImageTitle4, nativeImageUrl4, nativeImageMedia4;
    int nativeImageId5, nativeImageType5;
    String nativeImageTitle5, nativeImageUrl5, nativeImageMedia5;
    int nativeImageId6, nativeImageType6;
    String nativeImageTitle6, nativeImageUrl6, nativeImageMedia6;
    int nativeImageId7, nativeImageType7;
    String nativeImageTitle7, nativeImageUrl7, nativeImageMedia7;
    int nativeImageId8, nativeImageType8;
    String nativeImageTitle8, nativeImageUrl8, nativeImageMedia8;

//More App Variables
    int moreAppId1, moreAppContentType1;
    /**
     * More-app slots add a subtitle to the same scheme and use "more_app_" keys. Their type key is
     * "more_app_content_typeN", and -1 again means the slot is absent.
     */
    String moreAppTitle1, moreAppSubTitle1, moreAppUrl1, moreAppMedia1;
    int moreAppId2, moreAppContentType2;
    String moreAppTitle2, moreAppSubTitle2, moreAppUrl2, moreAppMedia2;
    int moreAppId3, moreAppContentType3;
    String moreAppTitle3, moreAppSubTitle3, moreAppUrl3, moreAppMedia3;
    int moreAppId4, moreAppContentType4;
    String moreAppTitle4, moreAppSubTitle4, moreAppUrl4, moreAppMedia4;
    int moreAppId5, moreAppContentType5;
    String moreAppTitle5, moreAppSubTitle5, moreAppUrl5, moreAppMedia5;
    int moreAppId6, moreAppContentType6;
    String moreAppTitle6, moreAppSubTitle6, moreAppUrl6, moreAppMedia6;
    int moreAppId7, moreAppContentType7;
    String moreAppTitle7, moreAppSubTitle7, moreAppUrl7, moreAppMedia7;
    int moreAppId8, moreAppContentType8;
    String moreAppTitle8, moreAppSubTitle8, moreAppUrl8, moreAppMedia8;

    int moreAppId9, moreAppContentType9;
    String moreAppTitle9, moreAppSubTitle9, moreAppUrl9, moreAppMedia9;
    int moreAppId10, moreAppContentType10;
    String moreAppTitle10, moreAppSubTitle10, moreAppUrl10, moreAppMedia10;
    int moreAppId11, moreAppContentType11;
    String moreAppTitle11, moreAppSubTitle11, moreAppUrl11, moreAppMedia11;
    int moreAppId12, moreAppContentType12;
    String moreAppTitle12, moreAppSubTitle12, moreAppUrl12, moreAppMedia12;
    int moreAppId13, moreAppContentType13;
    String moreAppTitle13, moreAppSubTitle13, moreAppUrl13, moreAppMedia13;
    int moreAppId14, moreAppContentType14;
    String moreAppTitle14, moreAppSubTitle14, moreAppUrl14, moreAppMedia14;
    int moreAppId15, moreAppContentType15;
    String moreAppTitle15, moreAppSubTitle15, moreAppUrl15, moreAppMedia15;
    int moreAppId16, moreAppContentType16;
    String moreAppTitle16, moreAppSubTitle16, moreAppUrl16, moreAppMedia16;

    /**
     * Created in onResume only when no interstitial could be fetched. The click handler never uses
     * it directly and reads loadedInterstitial instead.
     */
    InterstitialAdHelper interstitialAdHelper;
    /**
     * Fetched again on every onResume. It stays null until a resume returns a non-null ad, and the
     * click handler then opens tips without an ad.
     */
    InterstitialAd loadedInterstitial;

//Alert Dialog
AlertDialog.Builder exitDialog;
    /**
     * Appends twelve fixed tips in a set order and interleaves promoted entries between them, each
     * guarded by its type not being -1. Fixed tips pass 0 and a fully qualified activity class
     * name as the last argument. Promoted entries pass their stored type and an empty last
     * argument, so onClick treats them as links. Example: if only native content slot 1 and
     * more-app slot 1 are stored, the rows run Tip 1, content 1, Tip 2, Tip 3, more-app 1, Tip 4,
     * and so on, giving 14 rows in all.
     */
    private void buildTipList() {
        ListItem tip1, tip2, tip3;

        tip1 = new ListItem(0, "Tip 1 : Help with Auto Repairs Is a Cell Phone Call Away", "", "", "com.ixdelia.carautorepairguide2.one");
        tipList.add(tip1);

        // Content and image slots 1 to 4 go in pairs after Tips 1, 5, 9 and 11.
        if(nativeContentType1 != -1) {
            tip2 = new ListItem(nativeContentType1, nativeContentTitle1, nativeContentUrl1, nativeContentMedia1, "");
            tipList.add(tip2);
        }

        if(nativeImageType1 != -1) {
            tip2 = new ListItem(nativeImageType1, nativeImageTitle1, nativeImageUrl1,nativeImageMedia1, "");
            tipList.add(tip2);
        }

        tip2 = new ListItem(0,"Tip 2 : Products and service quality for auto repairs ", "", "", "com.ixdelia.carautorepairguide2.two");
        tipList.add(tip2);

        tip3 = new ListItem(0, "Tip 3 : Auto repair for dummies \u2013 a few pointers", "", "", "com.ixdelia.carautorepairguide2.three");
        tipList.add(tip3);

        // More-app entries use the six-argument ListItem constructor, which carries the extra
        // subtitle.
        if(moreAppContentType1 != -1) {
            tip2 = new ListItem(moreAppContentType1, moreAppTitle1, moreAppSubTitle1, moreAppUrl1, moreAppMedia1, "");
            tipList.add(tip2);
        }
        tip2 = new ListItem(0, "Tip 4 : Where to get auto repair manuals", "", "", "com.ixdelia.carautorepairguide2.four");
        tipList.add(tip2);

        tip2 = new ListItem(0, "Tip 5 : At the fist time of its discovery", "", "", "com.ixdelia.carautorepairguide2.five");
        tipList.add(tip2);

        if(nativeContentType2 != -1) {
            tip2 = new ListItem(nativeContentType2, nativeContentTitle2, nativeContentUrl2,nativeContentMedia2, "");
            tipList.add(tip2);
        }

        if(nativeImageType2 != -1) {
            tip2 = new ListItem(nativeImageType2, nativeImageTitle2, nativeImageUrl2,nativeImageMedia2, "");
            tipList.add(tip2);
        }

        tip2 = new ListItem(0, "Tip 6 : Trick to Finding local auto repairs services.", "", "", "com.ixdelia.carautorepairguide2.six");
        tipList.add(tip2);

        tip2 = new ListItem(0, "Tip 7 : Choosing is always about experience", "", "", "com.ixdelia.carautorepairguide2.seven");
        tipList.add(tip2);

        // More-app slots 2 and 3 sit together between Tip 7 and Tip 8.
        if(moreAppContentType2 != -1) {
            tip2 = new ListItem(moreAppContentType2, moreAppTitle2, moreAppSubTitle2, moreAppUrl2, moreAppMedia2,"");
            tipList.add(tip2);
        }

        if(moreAppContentType3 != -1) {
            tip2 = new ListItem(moreAppContentType3, moreAppTitle3, moreAppSubTitle3, moreAppUrl3, moreAppMedia3,"");
            tipList.add(tip2);
        }

        tip2 = new ListItem(0, "Tip 8 : Finding information about auto repairs", "", "", "com.ixdelia.carautorepairguide2.eight");
        tipList.add(tip2);

        tip3 = new ListItem(0, "Tip 9 : The Auto Parts You Need for a Bumper Repair", "", "", "com.ixdelia.carautorepairguide2.nine");
        tipList.add(tip3);

        if(nativeContentType3 != -1) {
            tip2 = new ListItem(nativeContentType3, nativeContentTitle3, nativeContentUrl3, nativeContentMedia3,"");
            tipList.add(tip2);
        }

        if(nativeImageType3 != -1) {
            tip2 = new ListItem(nativeImageType3, nativeImageTitle3, nativeImageUrl3, nativeImageMedia3, "");
            tipList.add(tip2);
        }

        tip2 = new ListItem(0, "Tip 10 : Timing Belt Automotive Repair Tips", "", "", "com.ixdelia.carautorepairguide2.ten");
        tipList.add(tip2);

        tip2 = new ListItem(0, "Tip 11 : Which Auto Parts to Use for Repairs", "", "", "com.ixdelia.carautorepairguide2.eleven");
        tipList.add(tip2);

        if(nativeContentType4 != -1) {
            tip2 = new ListItem(nativeContentType4, nativeContentTitle4, nativeContentUrl4,nativeContentMedia4, "");
            tipList.add(tip2);
        }

        if(nativeImageType4 != -1) {
            tip2 = new ListItem(nativeImageType4, nativeImageTitle4, nativeImageUrl4,nativeImageMedia4, "");
            tipList.add(tip2);
        }

        tip2 = new ListItem(0, "Tip 12 : Your Modern Auto Body Repair Shop", "", "", "com.ixdelia.carautorepairguide2.twelve");
        tipList.add(tip2);



        // Requires adapter to be set already, which is why onCreate calls this method only after
        // creating the adapter. Without this call the RecyclerView would keep showing the empty
        // list it was bound with.
        adapter.notifyDataSetChanged();

    }

    /**
     * super is never called, so Back never closes the screen directly and only shows this dialog.
     * Dismissing the dialog leaves the user where they were.
     */
    @Override
    public void onBackPressed() {

        // A new builder is made on every press, so each dialog is built and shown independently.
        exitDialog = new AlertDialog.Builder(this);
        exitDialog.setTitle("Thank You");
        exitDialog.setMessage("Thank You For Using Our Application Please Give Us Your Suggestions and Feedback ");

        exitDialog.setNegativeButton("RATE US", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the app's store page with ACTION_VIEW. The toast appears as soon as the
                // intent is started, whether or not the user actually rates.
                Intent intent=new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ixdelia.carautorepairguide2"));
                startActivity(intent);
                Toast.makeText(MainActivity.this,"Thank you for your Rating",Toast.LENGTH_SHORT).show();

            }
        });
        exitDialog.setPositiveButton("QUIT",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // finishAffinity closes this activity and the activities below it in the task that
                // share its affinity, which ends the app's visible screens.
                finishAffinity();
            }
        });
        exitDialog.show();



    }


    /**
     * Steps must run in this order: preferences are read first, then the adapter and click handler
     * are set up, and only then does buildTipList run, because it reads the fields and notifies
     * the adapter. The banner setup comes last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The same "check_preference" file also holds the resume counter written in onResume.
        prefs= getSharedPreferences("check_preference", Context.MODE_PRIVATE);

        // Each getInt defaults to -1 and each getString to the empty string, so a slot that was
        // never stored shows up as type -1 and is skipped by buildTipList.
        nativeContentId1=prefs.getInt("native_content_id1",-1);
        nativeContentType1=prefs.getInt("native_content_type1",-1);
        nativeContentTitle1=prefs.getString("native_content_title1","");
        nativeContentUrl1=prefs.getString("native_content_url1","");
        nativeContentMedia1=prefs.getString("native_content_media1","");

        nativeContentId2=prefs.getInt("native_content_id2",-1);
        nativeContentType2=prefs.getInt("native_content_type2",-1);
        nativeContentTitle2=prefs.getString("native_content_title2","");
        nativeContentUrl2=prefs.getString("native_content_url2","");
        nativeContentMedia2=prefs.getString("native_content_media2","");

        nativeContentId3=prefs.getInt("native_content_id3",-1);
        nativeContentType3=prefs.getInt("native_content_type3",-1);
        nativeContentTitle3=prefs.getString("native_content_title3","");
        nativeContentUrl3=prefs.getString("native_content_url3","");
        nativeContentMedia3=prefs.getString("native_content_media3","");

        nativeContentId4=prefs.getInt("native_content_id4",-1);
        nativeContentType4=prefs.getInt("native_content_type4",-1);
        nativeContentTitle4=prefs.getString("native_content_title4","");
        nativeContentUrl4=prefs.getString("native_content_url4","");
        nativeContentMedia4=prefs.getString("native_content_media4","");

        nativeContentId5=prefs.getInt("native_content_id5",-1);
        nativeContentType5=prefs.getInt("native_content_type5",-1);
        nativeContentTitle5=prefs.getString("native_content_title5","");
        nativeContentUrl5=prefs.getString("native_content_url5","");
        nativeContentMedia5=prefs.getString("native_content_media5","");

        nativeContentId6=prefs.getInt("native_content_id6",-1);
        nativeContentType6=prefs.getInt("native_content_type6",-1);
        nativeContentTitle6=prefs.getString("native_content_title6","");
        nativeContentUrl6=prefs.getString("native_content_url6","");
        nativeContentMedia6=prefs.getString("native_content_media6","");

        nativeContentId7=prefs.getInt("native_content_id7",-1);
        nativeContentType7=prefs.getInt("native_content_type7",-1);
        nativeContentTitle7=prefs.getString("native_content_title7","");
        nativeContentUrl7=prefs.getString("native_content_url7","");
        nativeContentMedia7=prefs.getString("native_content_media7","");

        nativeContentId8=prefs.getInt("native_content_id8",-1);
        nativeContentType8=prefs.getInt("native_content_type8",-1);
        nativeContentTitle8=prefs.getString("native_content_title8","");
        nativeContentUrl8=prefs.getString("native_content_url8","");
        nativeContentMedia8=prefs.getString("native_content_media8","");

        nativeImageId1=prefs.getInt("native_image_id1",-1);
        nativeImageType1=prefs.getInt("native_image_type1",-1);
        nativeImageTitle1=prefs.getString("native_image_title1","");
        nativeImageUrl1=prefs.getString("native_image_url1","");
        nativeImageMedia1=prefs.getString("native_image_media1","");

        nativeImageId2=prefs.getInt("native_image_id2",-1);
        nativeImageType2=prefs.getInt("native_image_type2",-1);
        nativeImageTitle2=prefs.getString("native_image_title2","");
        nativeImageUrl2=prefs.getString("native_image_url2","");
        nativeImageMedia2=prefs.getString("native_image_media2","");

        nativeImageId3=prefs.getInt("native_image_id3",-1);
        nativeImageType3=prefs.getInt("native_image_type3",-1);
        nativeImageTitle3=prefs.getString("native_image_title3","");
        nativeImageUrl3=prefs.getString("native_image_url3","");
        nativeImageMedia3=prefs.getString("native_image_media3","");

        nativeImageId4=prefs.getInt("native_image_id4",-1);
        nativeImageType4=prefs.getInt("native_image_type4",-1);
        nativeImageTitle4=prefs.getString("native_image_title4","");
        nativeImageUrl4=prefs.getString("native_image_url4","");
        nativeImageMedia4=prefs.getString("native_image_media4","");

        nativeImageId5=prefs.getInt("native_image_id5",-1);
        nativeImageType5=prefs.getInt("native_image_type5",-1);
        nativeImageTitle5=prefs.getString("native_image_title5","");
        nativeImageUrl5=prefs.getString("native_image_url5","");
        nativeImageMedia5=prefs.getString("native_image_media5","");

        nativeImageId6=prefs.getInt("native_image_id6",-1);
        nativeImageType6=prefs.getInt("native_image_type6",-1);
        nativeImageTitle6=prefs.getString("native_image_title6","");
        nativeImageUrl6=prefs.getString("native_image_url6","");
        nativeImageMedia6=prefs.getString("native_image_media6","");

        nativeImageId7=prefs.getInt("native_image_id7",-1);
        nativeImageType7=prefs.getInt("native_image_type7",-1);
        nativeImageTitle7=prefs.getString("native_image_title7","");
        nativeImageUrl7=prefs.getString("native_image_url7","");
        nativeImageMedia7=prefs.getString("native_image_media7","");

        nativeImageId8=prefs.getInt("native_image_id8",-1);
        nativeImageType8=prefs.getInt("native_image_type8",-1);
        nativeImageTitle8=prefs.getString("native_image_title8","");
        nativeImageUrl8=prefs.getString("native_image_url8","");
        nativeImageMedia8=prefs.getString("native_image_media8","");

        moreAppId1=prefs.getInt("more_app_id1",-1);
        moreAppContentType1=prefs.getInt("more_app_content_type1",-1);
        moreAppTitle1=prefs.getString("more_app_title1","");
        moreAppSubTitle1=prefs.getString("more_app_sub_title1","");
        moreAppUrl1=prefs.getString("more_app_url1","");
        moreAppMedia1=prefs.getString("more_app_media1","");

        moreAppId2=prefs.getInt("more_app_id2",-1);
        moreAppContentType2=prefs.getInt("more_app_content_type2",-1);
        moreAppTitle2=prefs.getString("more_app_title2","");
        moreAppSubTitle2=prefs.getString("more_app_sub_title2","");
        moreAppUrl2=prefs.getString("more_app_url2","");
        moreAppMedia2=prefs.getString("more_app_media2","");

        moreAppId3=prefs.getInt("more_app_id3",-1);
        moreAppContentType3=prefs.getInt("more_app_content_type3",-1);
        moreAppTitle3=prefs.getString("more_app_title3","");
        moreAppSubTitle3=prefs.getString("more_app_sub_title3","");
        moreAppUrl3=prefs.getString("more_app_url3","");
        moreAppMedia3=prefs.getString("more_app_media3","");

        moreAppId4=prefs.getInt("more_app_id4",-1);
        moreAppContentType4=prefs.getInt("more_app_content_type4",-1);
        moreAppTitle4=prefs.getString("more_app_title4","");
        moreAppSubTitle4=prefs.getString("more_app_sub_title4","");
        moreAppUrl4=prefs.getString("more_app_url4","");
        moreAppMedia4=prefs.getString("more_app_media4","");

        moreAppId5=prefs.getInt("more_app_id5",-1);
        moreAppContentType5=prefs.getInt("more_app_content_type5",-1);
        moreAppTitle5=prefs.getString("more_app_title5","");
        moreAppSubTitle5=prefs.getString("more_app_sub_title5","");
        moreAppUrl5=prefs.getString("more_app_url5","");
        moreAppMedia5=prefs.getString("more_app_media5","");

        moreAppId6=prefs.getInt("more_app_id6",-1);
        moreAppContentType6=prefs.getInt("more_app_content_type6",-1);
        moreAppTitle6=prefs.getString("more_app_title6","");
        moreAppSubTitle6=prefs.getString("more_app_sub_title6","");
        moreAppUrl6=prefs.getString("more_app_url6","");
        moreAppMedia6=prefs.getString("more_app_media6","");

        moreAppId7=prefs.getInt("more_app_id7",-1);
        moreAppContentType7=prefs.getInt("more_app_content_type7",-1);
        moreAppTitle7=prefs.getString("more_app_title7","");
        moreAppSubTitle7=prefs.getString("more_app_sub_title7","");
        moreAppUrl7=prefs.getString("more_app_url7","");
        moreAppMedia7=prefs.getString("more_app_media7","");

        moreAppId8=prefs.getInt("more_app_id8",-1);
        moreAppContentType8=prefs.getInt("more_app_content_type8",-1);
        moreAppTitle8=prefs.getString("more_app_title8","");
        moreAppSubTitle8=prefs.getString("more_app_sub_title8","");
        moreAppUrl8=prefs.getString("more_app_url8","");
        moreAppMedia8=prefs.getString("more_app_media8","");


        moreAppId9=prefs.getInt("more_app_id9",-1);
        moreAppContentType9=prefs.getInt("more_app_content_type9",-1);
        moreAppTitle9=prefs.getString("more_app_title9","");
        moreAppSubTitle9=prefs.getString("more_app_sub_title9","");
        moreAppUrl9=prefs.getString("more_app_url9","");
        moreAppMedia9=prefs.getString("more_app_media9","");

        moreAppId10=prefs.getInt("more_app_id10",-1);
        moreAppContentType10=prefs.getInt("more_app_content_type10",-1);
        moreAppTitle10=prefs.getString("more_app_title10","");
        moreAppSubTitle10=prefs.getString("more_app_sub_title10","");
        moreAppUrl10=prefs.getString("more_app_url10","");
        moreAppMedia10=prefs.getString("more_app_media10","");

        moreAppId11=prefs.getInt("more_app_id11",-1);
        moreAppContentType11=prefs.getInt("more_app_content_type11",-1);
        moreAppTitle11=prefs.getString("more_app_title11","");
        moreAppSubTitle11=prefs.getString("more_app_sub_title11","");
        moreAppUrl11=prefs.getString("more_app_url11","");
        moreAppMedia11=prefs.getString("more_app_media11","");

        moreAppId12=prefs.getInt("more_app_id12",-1);
        moreAppContentType12=prefs.getInt("more_app_content_type12",-1);
        moreAppTitle12=prefs.getString("more_app_title12","");
        moreAppSubTitle12=prefs.getString("more_app_sub_title12","");
        moreAppUrl12=prefs.getString("more_app_url12","");
        moreAppMedia12=prefs.getString("more_app_media12","");

        moreAppId13=prefs.getInt("more_app_id13",-1);
        moreAppContentType13=prefs.getInt("more_app_content_type13",-1);
        moreAppTitle13=prefs.getString("more_app_title13","");
        moreAppSubTitle13=prefs.getString("more_app_sub_title13","");
        moreAppUrl13=prefs.getString("more_app_url13","");
        moreAppMedia13=prefs.getString("more_app_media13","");

        moreAppId14=prefs.getInt("more_app_id14",-1);
        moreAppContentType14=prefs.getInt("more_app_content_type14",-1);
        moreAppTitle14=prefs.getString("more_app_title14","");
        moreAppSubTitle14=prefs.getString("more_app_sub_title14","");
        moreAppUrl14=prefs.getString("more_app_url14","");
        moreAppMedia14=prefs.getString("more_app_media14","");

        moreAppId15=prefs.getInt("more_app_id15",-1);
        moreAppContentType15=prefs.getInt("more_app_content_type15",-1);
        moreAppTitle15=prefs.getString("more_app_title15","");
        moreAppSubTitle15=prefs.getString("more_app_sub_title15","");
        moreAppUrl15=prefs.getString("more_app_url15","");
        moreAppMedia15=prefs.getString("more_app_media15","");

        moreAppId16=prefs.getInt("more_app_id16",-1);
        moreAppContentType16=prefs.getInt("more_app_content_type16",-1);
        moreAppTitle16=prefs.getString("more_app_title16","");
        moreAppSubTitle16=prefs.getString("more_app_sub_title16","");
        moreAppUrl16=prefs.getString("more_app_url16","");
        moreAppMedia16=prefs.getString("more_app_media16","");


        // The layout must contain recycler_view, blankView and adView, or the findViewById results
        // will be null.
        recyclerView = findViewById(R.id.recycler_view);

        adapter = new ListItemAdapter(tipList);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // DividerDecoration is given vertical orientation and the value 16.
        recyclerView.addItemDecoration(new DividerDecoration(this, LinearLayoutManager.VERTICAL, 16));
        recyclerView.setAdapter(adapter);

        // Touches on the list are handled here rather than in the adapter. The listener maps a
        // view and its position back to tipList.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            // Holds the class name of the most recently clicked row, so the interstitial's
            // onAdClosed callback can open the tip that was clicked, even though that callback
            // runs later.
            String activityClassName;
            @Override
            public void onClick(View view, int position) {
                // The position comes from the RecyclerView, so it indexes tipList only while the
                // two stay in step.
                ListItem tip = tipList.get(position);
                // Stored before the emptiness check, so a link row also overwrites the value; it
                // is only read on the class-name path.
                setActivityClassName(tip.getClassName());
                if(tip.getClassName() != null && !tip.getClassName().isEmpty()) {

                    // Show a loaded interstitial first and open the tip once it is closed
                    if(loadedInterstitial != null && loadedInterstitial.isLoaded()){
                        // A new listener replaces any earlier one on the same ad object, so only
                        // the latest click's tip opens once the ad is closed.
                        loadedInterstitial.setAdListener(new AdListener() {

                            @Override
                            public void onAdClosed() {
                                try {
                                    // Class.forName needs the fully qualified name given in
                                    // buildTipList. If the name does not resolve, the exception is
                                    // printed and nothing opens.
                                    startActivity(new Intent(getApplicationContext(),Class.forName(getActivityClassName())));
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        loadedInterstitial.show();
                    }
                    else {

                        try {

                            // This is the path used when no interstitial is ready: the tip opens
                            // at once by reflection on its class name.
                            startActivity(new Intent(getApplicationContext(),Class.forName(tip.getClassName())));
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
                else {
                    // Rows with an empty URL do nothing when clicked.
                    if (!tip.getUrl().isEmpty()) {

                        String url = tip.getUrl();
                        if (!url.startsWith("http://") && !url.startsWith("https://")) {

                            if (url.startsWith("market://")){

                                String[] parts = url.split("=");
                                String appId = parts[1];
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+appId)));
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    // Used when no installed app handles the market scheme; the
                                    // same id then opens in the web store page instead.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+appId)));
                                }
                            } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                url = "http://"+url;
                                Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(browse);
                            }
                        }
                        else {

                            // Full http or https URLs are passed to ACTION_VIEW unchanged.
                            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(browse);
                        }
                    }
                }
            }

            // Long presses are received but ignored.
            @Override
            public void onLongClick(View view, int position) {
            }
            public String getActivityClassName() {
                return activityClassName;
            }

            public void setActivityClassName(String activityClassName) {
                this.activityClassName = activityClassName;
            }
        }));
        // Runs after setAdapter so that its notifyDataSetChanged call reaches a bound adapter.
        buildTipList();


        View blankView = findViewById(R.id.blankView);
        final AdView adView = findViewById(R.id.adView);

        // The banner is requested first, and then both views are collapsed, so no space is taken
        // until an ad actually arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setVisibility(View.GONE);
        blankView.setVisibility(View.GONE);
        adView.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {

                // The GONE check makes the reveal happen once. Later loads find the views already
                // visible and leave them alone.
                if(adView.getVisibility() == View.GONE){
                    // blankView is shown together with the banner, apparently as space set aside
                    // for it.
                    blankView.setVisibility(View.VISIBLE);

                    adView.setVisibility(View.VISIBLE);
                }
            }

            // On failure both views stay GONE, so the list keeps the full height.
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {
            }
        });
    }

    /**
     * Runs on first start and on every return to the screen, so both the counter and the
     * interstitial are refreshed each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Count how often the screen has been resumed
        loginCount = prefs.getInt("processLogin",1);
        loginCount = loginCount + 1;

        prefsEditor = prefs.edit();
        prefsEditor.putInt("processLogin",loginCount);
        // apply writes in the background, so the next onResume reads the new value from the
        // in-memory preferences even if the disk write has not finished.
        prefsEditor.apply();

        // Whatever this returns replaces the previous reference, so an ad shown earlier is not
        // reused unless the helper returns it again.
        loadedInterstitial = InterstitialAdHelper.getInterstitialAd();

        if(loadedInterstitial == null) {
            // Created only when no ad was returned. loadedInterstitial stays null until a later
            // onResume gets a non-null result, and clicks open tips directly in the meantime.
            interstitialAdHelper = new InterstitialAdHelper(this, getResources().getString(R.string.inter_ad_unit_id));
        }
    }
}
