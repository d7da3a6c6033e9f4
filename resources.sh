#!/bin/sh
# Run by Maven before compiling: unpacks the AARs that the dependency plugin copied, puts their
# classes beside the app's, and links the app's resources with theirs through Debian's aapt into
# target/resources.ap_ (Robolectric's resource APK) and an R class for each library. The app's own
# R stays the committed src/main/java/com/lormelor/counter/R.java; res/values/public.xml pins its ids.
set -e
cd target
res= packages=
for aar in aars/*.aar; do
  dir=${aar%.aar}
  unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
  [ ! -d "$dir/res" ] || res="$res -S $dir/res"
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
rm -rf r && mkdir r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" -J r -F resources.ap_
rm r/com/lormelor/counter/R.java
javac -d classes $(find r -name R.java)
