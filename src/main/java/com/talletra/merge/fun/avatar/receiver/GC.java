package com.talletra.merge.fun.avatar.receiver;

import lookup.StringLookup;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import jalletra.pandects.PermissionSplashActivity;

import com.talletra.merge.fun.avatar.R;

import extras.IntentKeys;

import permission.PermissionChecker;

import storage.PreferenceStore;

import soltaNix.BitmapLoader;

public class GC extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Get the Notification Manager instance
        NotificationManager notificationManager = ( NotificationManager ) context.getSystemService( StringLookup.resolve( "", "" ));


        // Only give up when notifications are disabled and the permission is not granted either
        if( !notificationManager.areNotificationsEnabled() ) {
            if( PermissionChecker.checkSelfPermission( context, StringLookup.resolve( "", "" )) != PackageManager.PERMISSION_GRANTED ) {
                // The permission is not granted, return
                return;
            }

        }

        // Create an intent to manage the notification click
        Intent notificationIntent = new Intent( StringLookup.resolve( "", "" ));
        notificationIntent.addCategory( StringLookup.resolve( "", "" ));
        notificationIntent.putExtra( IntentKeys.launchSource, 2 );
        notificationIntent.setClass( context, PermissionSplashActivity.class );
        notificationIntent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED );

        // Create an immutable Pending Intent that opens the activity
        PendingIntent pendingIntent = PendingIntent.getActivity( context,
                999,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE);

        // Define a notification channel ID
        String channelID = PreferenceStore.getString(R.string.channelName, "");

        // Fill the custom layout with the notification title and content text
        RemoteViews remoteViews = new RemoteViews( context.getPackageName(), R.layout.notificationLayout);
        remoteViews.setTextViewText( R.id.titleTextViewId, BitmapLoader.getFormattedString(context,  R.string.titleText));
        remoteViews.setTextViewText( R.id.bodyTextViewId, BitmapLoader.getFormattedString(context, R.string.bodyText));

        // The notification to post
        Notification notification;

        // If the SDK version is 26 or higher, the notification needs a channel
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            // Creates a silent notification channel to post the notification, then assign it to the current notification builder
            NotificationChannel notificationChannel = new NotificationChannel(channelID, channelID, NotificationManager.IMPORTANCE_DEFAULT );
            notificationChannel.setSound( null, null);
            notificationChannel.enableVibration( false );
            notificationChannel.setLockscreenVisibility( Notification.VISIBILITY_PUBLIC );

            // For a notification to show, there must be an associated channel ID
            notificationManager.createNotificationChannel( notificationChannel );

            // Assigns a custom notification layout.
            notification = new Notification.Builder(context, channelID)
                    .setChannelId( channelID )
                    .setCustomContentView ( remoteViews )
                    .setSmallIcon( R.mipmap.smallIcon )
                    .setVisibility( Notification.VISIBILITY_PUBLIC )
                    // A pending intent is passed to the user when the notification is clicked
                    .setContentIntent( pendingIntent )
                    // Cancel when the notification has been clicked
                    .setAutoCancel( true )
                    // Build the notification object
                    .build();
        } else {
            // If the SDK version is version 25 or lower, build the notification with the compat builder
            notification = new NotificationCompat.Builder( context, channelID )
                    .setChannelId( channelID )
                    .setSmallIcon( R.mipmap.smallIcon )
                    .setCustomContentView( remoteViews )
                    .setAutoCancel( true )
                    .setPriority( Notification.PRIORITY_MAX )
                    .setVisibility( Notification.VISIBILITY_PUBLIC )
                    .setDefaults( 8 )
                    .setContentIntent( pendingIntent )
                    .build();
        }
        // Post the notification to the notification manager
        int spNotificationId = 999;
        notificationManager.notify( spNotificationId, notification );
    }
}
