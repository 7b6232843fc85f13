#!/bin/bash
# Unpacks the AARs, makes R and the resource table with Debian's aapt, and builds the native stand-ins (native-lib, imagepipeline).
set -e
T=target
mkdir -p $T/generated-sources/r $T/classes $T/aar $T/native
args=(); pk=()
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename $f .aar); mkdir -p $d; unzip -qo $f -d $d
  [ -f $d/classes.jar ] && (mkdir -p $T/aar-classes && cd $T/aar-classes && unzip -qo ../../$d/classes.jar)
  [ -d $d/res ] && { sed -i -E "s/<attr format=\"[^\"]*\" name=\"android:/<attr name=\"android:/g; s/<id name=/<item type=\"id\" name=/g" $d/res/values/values.xml 2>/dev/null || true; args+=(-S $d/res); }
  p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2); pk+=($p)
done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=net.calnero.selfcare.globacom
P
JH=${JAVA_HOME:-$(dirname $(dirname $(readlink -f $(which javac))))}
gcc -shared -fPIC -I$JH/include -I$JH/include/linux -o $T/native/libnative-lib.so stubs/native-lib/native-lib.c
gcc -shared -fPIC -I$JH/include -I$JH/include/linux -o $T/native/libimagepipeline.so stubs/imagepipeline/imagepipeline.c
