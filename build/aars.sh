#!/bin/sh
# Build step (run by Maven in generate-sources): unpacks the AARs that Maven copied to target/aars,
# adds React Native 0.55.4 from its npm package, puts every AAR's classes into target/aar-classes
# (the class path of javac and surefire) and runs aapt over the app's and the AARs' resources,
# generating R for each package and target/resources.ap_ for Robolectric.
set -e
cd "$(dirname "$0")/.."
T=${1:-target}
mkdir -p $T/aars $T/aar-classes $T/generated-sources/r
if [ ! -f $T/aars/react-native-0.55.4.aar ]; then
  mkdir -p $T/rn
  (cd $T/rn && npm pack --silent react-native@0.55.4 >/dev/null &&
    tar xzf react-native-0.55.4.tgz package/android/com/facebook/react/react-native/0.55.4/react-native-0.55.4.aar)
  cp $T/rn/package/android/com/facebook/react/react-native/0.55.4/react-native-0.55.4.aar $T/aars/
fi
RES=""
PKGS=""
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aars/x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d $T/aar-classes
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
    RES="$RES -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    PKGS="$PKGS:$pkg"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "com.quarenor.infra$PKGS" -F $T/resources.ap_
# The app's own com.quarenor.Manifest (the permission names) is a source file; aapt's copy would repeat it.
rm -f $T/generated-sources/r/com/quarenor/Manifest.java
